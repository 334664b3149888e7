package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper (and, through its dependencies,
 * the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.DataBinderMapperImpl());
  }
}
