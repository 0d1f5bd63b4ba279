/*
 * The app-wide mapper that DataBindingUtil loads by this name: a MergedDataBinderMapper over the
 * app module's own mapper and the mappers of the five modules (core, device, device_vhome,
 * ipccamera, main), each of which brings in the mappers it depends on. The five are named by
 * package, as the runtime joins feature modules: it loads <package>.DataBinderMapperImpl the first
 * time a layout isn't found, so a module whose mapper is left out of the build leaves only its own
 * layouts without bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrolix.VTHome.DataBinderMapperImpl());
    addMapper("com.jalrolix.vht.core");
    addMapper("com.jalrolix.vht.device");
    addMapper("com.jalrolix.vht.device_vhome");
    addMapper("com.jalrolix.vht.ipccamera");
    addMapper("com.jalrolix.vht.main");
  }
}
