package app.detail.linkbutton;

import com.jalrolix.vht.main.ui.detailHome.linkSwitch.ListLinkButtonFragment;

public interface ListLinkButtonInjector {
    void injectListLinkButtonFragment(ListLinkButtonFragment fragment);
}
