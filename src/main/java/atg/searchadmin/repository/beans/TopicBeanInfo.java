/*
 * Describes the Topic bean to java.beans introspection by building one fixed set of metadata in a
 * single constructor and passing it to the BeanInfoImpl superclass. The metadata is a bean
 * descriptor for Topic plus nine property descriptors, children through patterns in alphabetical
 * order, each tagged with atg.datamodel flags. No fields or other methods are declared, so the
 * superclass holds everything and nothing changes after construction. The list-valued properties
 * name Topic, TopicMacro and TopicPattern as component types, which ties this description to those
 * sibling bean types.
 */
package atg.searchadmin.repository.beans;

/**
 * TopicBeanInfo.
 * BeanInfo describing the properties of the <em>Topic</em> bean.
 */
public class TopicBeanInfo
  extends atg.repository.tojava.runtime.BeanInfoImpl
{
  /**
   * Builds the whole description anew on each instantiation, creating every descriptor here rather
   * than sharing one through a static field. It declares IntrospectionException, so any caller
   * that creates this BeanInfo directly must catch or propagate it. deserialize is called inside
   * the arguments to super, where Java forbids access to instance members, so it must be a static
   * method reachable from this class. It supplies the bean descriptor's references and
   * supported-queries entries and the default values of the three list properties.
   */
  public TopicBeanInfo()
    throws java.beans.IntrospectionException
  {
    // Each property descriptor uses Topic.class as its bean class and the property name as both
    // read and write method name. Its properties_ array alternates keys and values, so keep each
    // key beside its value when editing. All nine are cacheable, queryable, readable and writable,
    // and none is derived or cascades inserts or updates. Only id is the id property, only
    // displayName, id and name are required, and only macros and patterns cascade deletes.
    // children, macros and patterns are lists that share one DefaultValue literal and set
    // removeNullValues as the string true. nodeType is typed enumerated.
    super
      (
       new atg.repository.tojava.runtime.BeanDescriptorImpl // beanDescriptor
        (
         atg.searchadmin.repository.beans.Topic.class, // beanClass
         null,
         null,
         null,
         null,
         null,
         false,
         false,
         false,
         new Object[] // properties_
          {
          "references", deserialize("aced0005737200116a6176612e7574696c2e48617368536574ba44859596b8b7340300007870770c000000083f400000000000037372002a6174672e616461707465722e7574696c2e5265706f7369746f72795574696c73245265666572656e636513361dca96ec3ef20200034c00136d4974656d44657363726970746f724e616d657400124c6a6176612f6c616e672f537472696e673b4c000d6d50726f70657274794e616d6571007e00034c000f6d5265706f7369746f72794e616d6571007e0003787074000a546f7069634c6162656c740005746f706963707371007e0002740005546f706963740006706172656e74707371007e000271007e00087400086368696c6472656e7078")
          ,"atg.repository.query.SupportedQueries", deserialize("aced0005737200256174672e7265706f7369746f72792e71756572792e537570706f727465645175657269657315a1c91561aab9b40200185a00126d416e645175657279537570706f727465645a00196d436f6d70617269736f6e5175657279537570706f727465645a00216d436f6e7374616e74517565727945787072657373696f6e537570706f727465645a001e6d436f756e74517565727945787072657373696f6e537570706f727465645a00226d456c656d656e744174517565727945787072657373696f6e537570706f727465645a00186d496e466f6c646572735175657279537570706f727465645a001a6d496e636c75646573416c6c5175657279537570706f727465645a001a6d496e636c75646573416e795175657279537570706f727465645a001b6d496e636c756465734974656d5175657279537570706f727465645a00176d496e636c756465735175657279537570706f727465645a00206d496e6465784f66517565727945787072657373696f6e537570706f727465645a00156d49734e756c6c5175657279537570706f727465645a00166d4d6174636849645175657279537570706f727465645a00126d4e6f745175657279537570706f727465645a00116d4f725175657279537570706f727465645a00206d5061747465726e4d6174636849676e6f726543617365537570706f727465645a001b6d5061747465726e4d617463685175657279537570706f727465645a002d6d50726f70657274794f6645787072657373696f6e517565727945787072657373696f6e537570706f727465645a00216d50726f7065727479517565727945787072657373696f6e537570706f727465645a001b6d5265666572656e63656442795175657279537570706f727465645a001c6d5465787453656172636850726f7065727479537570706f727465645a00196d546578745365617263685175657279537570706f727465645a001c6d556e636f6e73747261696e65645175657279537570706f727465645b00126d54657874536561726368466f726d6174737400135b4c6a6176612f6c616e672f537472696e673b78700101010000010001010100010101010101010101000101757200135b4c6a6176612e6c616e672e537472696e673badd256e7e91d7b47020000787000000000")
          }
         ),   // beanDescriptor
       (java.beans.PropertyDescriptor[]) new atg.repository.tojava.runtime.PropertyDescriptorImpl [] {
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "children", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "children", // readMethodName
           null, // writeMethodExpects
           "children", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.TRUE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.TRUE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.FALSE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.DefaultValue", deserialize("aced0005737200136a6176612e7574696c2e41727261794c6973747881d21d99c7619d03000149000473697a6578700000000077040000000a78")
            ,"atg.datamodel.TypeName", "list" 
            ,"atg.datamodel.ComponentType", atg.searchadmin.repository.beans.Topic.class 
            ,"removeNullValues", "true" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "description", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "description", // readMethodName
           null, // writeMethodExpects
           "description", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.FALSE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.FALSE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.FALSE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.TypeName", "string" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "displayName", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "displayName", // readMethodName
           null, // writeMethodExpects
           "displayName", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.FALSE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.FALSE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.TRUE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.TypeName", "string" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "id", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "id", // readMethodName
           null, // writeMethodExpects
           "id", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.FALSE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.TRUE 
            ,"atg.datamodel.IsMultiValued", Boolean.FALSE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.TRUE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.TypeName", "string" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "macros", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "macros", // readMethodName
           null, // writeMethodExpects
           "macros", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.TRUE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.TRUE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.TRUE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.FALSE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.DefaultValue", deserialize("aced0005737200136a6176612e7574696c2e41727261794c6973747881d21d99c7619d03000149000473697a6578700000000077040000000a78")
            ,"atg.datamodel.TypeName", "list" 
            ,"atg.datamodel.ComponentType", atg.searchadmin.repository.beans.TopicMacro.class 
            ,"removeNullValues", "true" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "name", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "name", // readMethodName
           null, // writeMethodExpects
           "name", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.FALSE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.FALSE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.TRUE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.TypeName", "string" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "nodeType", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "nodeType", // readMethodName
           null, // writeMethodExpects
           "nodeType", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.FALSE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.FALSE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.FALSE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.TypeName", "enumerated" 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "parent", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "parent", // readMethodName
           null, // writeMethodExpects
           "parent", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.FALSE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.FALSE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.FALSE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.TypeName", "string" 
            ,"atg.datamodel.ComponentType", atg.searchadmin.repository.beans.Topic.class 
            }
           ),   // properties
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "patterns", // name
           atg.searchadmin.repository.beans.Topic.class, // beanClass
           null, // readMethodHasName
           "patterns", // readMethodName
           null, // writeMethodExpects
           "patterns", // writeMethodName
           null, // indexedReadMethodName
           false, // hideProperty
           false, // isQuiet
           false, // isAutoSet
           null, // defaultValue
           false, // isRefItemTransient
           false, // isForeignKey
           new Object[] // properties_
            {
            "atg.datamodel.IsCascadeDelete", Boolean.TRUE 
            ,"atg.datamodel.IsCascadeInsert", Boolean.FALSE 
            ,"atg.datamodel.IsCascadeUpdate", Boolean.FALSE 
            ,"atg.datamodel.IsCacheable", Boolean.TRUE 
            ,"atg.datamodel.IsCollectionOrMap", Boolean.TRUE 
            ,"atg.datamodel.IsDerived", Boolean.FALSE 
            ,"atg.datamodel.IsIdProperty", Boolean.FALSE 
            ,"atg.datamodel.IsMultiValued", Boolean.TRUE 
            ,"atg.datamodel.IsQueryable", Boolean.TRUE 
            ,"atg.datamodel.IsRequired", Boolean.FALSE 
            ,"atg.datamodel.IsReadable", Boolean.TRUE 
            ,"atg.datamodel.IsWritable", Boolean.TRUE 
            ,"atg.datamodel.DefaultValue", deserialize("aced0005737200136a6176612e7574696c2e41727261794c6973747881d21d99c7619d03000149000473697a6578700000000077040000000a78")
            ,"atg.datamodel.TypeName", "list" 
            ,"atg.datamodel.ComponentType", atg.searchadmin.repository.beans.TopicPattern.class 
            ,"removeNullValues", "true" 
            }
           )    // properties
         });
  }
}
