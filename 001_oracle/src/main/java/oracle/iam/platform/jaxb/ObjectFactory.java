/*
 * JAXB object registry for the plugin-configuration types. Each factory method returns a fresh,
 * empty instance of one bound class or one of its nested static classes, and the JAXB runtime can
 * use these when it builds objects from XML.
 */
package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
   public class ObjectFactory {
      
      /**
       * Public no-argument constructor, so the JAXB runtime can instantiate the registry itself.
       */
      public ObjectFactory() {
      }

      public PluginType createPluginType() {
          return new PluginType();
      }

      /**
       * Nested classes are reached through their enclosing types, two levels deep here, and each
       * needs its own factory method.
       */
      public Oimplugininstances.Plugininstances.Mapping createOimplugininstancesPlugininstancesMapping() {
          return new Oimplugininstances.Plugininstances.Mapping();
      }

      public Oimplugininstances createOimplugininstances() {
          return new Oimplugininstances();
      }

      public MetadataType createMetadataType() {
          return new MetadataType();
      }

      /**
       * Resolver and ExpectedMetadata are nested inside PluginpointType, so they are created
       * separately from it.
       */
      public PluginpointType.Resolver createPluginpointTypeResolver() {
          return new PluginpointType.Resolver();
      }

      public PluginpointType.ExpectedMetadata createPluginpointTypeExpectedMetadata() {
          return new PluginpointType.ExpectedMetadata();
      }

      public MappingType createMappingType() {
          return new MappingType();
      }

      public Oimplugininstances.Plugininstances createOimplugininstancesPlugininstances() {
          return new Oimplugininstances.Plugininstances();
      }

      public PluginpointType createPluginpointType() {
          return new PluginpointType();
      }

      public PluginsType createPluginsType() {
          return new PluginsType();
      }

      public Oimpluginpoints createOimpluginpoints() {
          return new Oimpluginpoints();
      }

      public PluginpointsType createPluginpointsType() {
          return new PluginpointsType();
      }

      public Oimplugins createOimplugins() {
          return new Oimplugins();
      }
}
