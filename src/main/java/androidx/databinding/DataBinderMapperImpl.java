/*
 * The app-wide mapper that DataBindingUtil loads by this name: a MergedDataBinderMapper holding
 * the mappers of the five modules (core, device, device_vhome, ipccamera, main), each of which
 * brings in the mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrolix.vht.core.DataBinderMapperImpl());
    addMapper(new com.jalrolix.vht.device.DataBinderMapperImpl());
    addMapper(new com.jalrolix.vht.device_vhome.DataBinderMapperImpl());
    addMapper(new com.jalrolix.vht.ipccamera.DataBinderMapperImpl());
    addMapper(new com.jalrolix.vht.main.DataBinderMapperImpl());
  }
}
