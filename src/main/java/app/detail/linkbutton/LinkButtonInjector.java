package app.detail.linkbutton;

import com.jalrolix.vht.main.ui.detailHome.linkSwitch.LinkButtonFragment;

public interface LinkButtonInjector {
    void injectLinkButtonFragment(LinkButtonFragment fragment);
}
