/*
 * HiltFragmentBase.inject casts its component to this type and passes itself here.
 */
package app.detail.linkbutton;

public interface FragmentInjector {
    void injectChooseEndpointLinkFragment(ChooseEndpointLinkFragment fragment);
}
