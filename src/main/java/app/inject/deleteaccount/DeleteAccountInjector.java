/*
 * Injection entry point; DeleteAccountBaseFragment casts its Hilt component to this type and calls
 * inject.
 */
package app.inject.deleteaccount;

import com.jalrolix.vht.main.ui.deleteAccount.DeleteAccountFragment;

public interface DeleteAccountInjector {
    void inject(DeleteAccountFragment fragment);
}
