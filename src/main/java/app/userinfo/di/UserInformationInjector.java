package app.userinfo.di;

import com.jalrolix.vht.main.ui.userInformation.UserInformationFragment;

public interface UserInformationInjector {
    void injectUserInformation(UserInformationFragment fragment);
}
