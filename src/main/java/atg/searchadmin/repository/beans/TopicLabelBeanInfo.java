/*
 * Describes the TopicLabel bean to java.beans introspection by passing fixed metadata from one
 * constructor to the BeanInfoImpl superclass. The bean descriptor carries the string TopicLabel in
 * two positions where TopicBeanInfo passes null. It also holds a display sort string of topiclabel
 * and a supported-queries entry produced by deserialize. Three property descriptors follow, id,
 * name and topic, and topic names Topic.class as its component type, matching the Topic type that
 * getTopic returns in the TopicLabel interface. Nothing is stored outside the superclass and
 * nothing changes after construction.
 */
package atg.searchadmin.repository.beans;

/**
 * TopicLabelBeanInfo.
 * BeanInfo describing the properties of the <em>TopicLabel</em> bean.
 */
public class TopicLabelBeanInfo
  extends atg.repository.tojava.runtime.BeanInfoImpl
{
  /**
   * Rebuilds all descriptors on each call and declares IntrospectionException, which a direct
   * caller must handle. deserialize runs inside the super arguments, before this object is
   * initialized, so it must be static. Here it is called only once, for the supported-queries
   * entry, because none of the three properties carries a serialized default value.
   */
  public TopicLabelBeanInfo()
    throws java.beans.IntrospectionException
  {
    // Each descriptor uses TopicLabel.class as its bean class and the property name for both read
    // and write method names. Its properties_ array alternates keys and values, so every key must
    // stay beside its value. All three properties are required, cacheable, queryable, readable and
    // writable. None is derived, multi-valued or a collection, and none cascades deletes, inserts
    // or updates. Only id is flagged as the id property. topic carries Topic.class as its
    // component type, as parent does in TopicBeanInfo. The array is cast up to
    // PropertyDescriptor[], which cannot fail at run time.
    super
      (
       new atg.repository.tojava.runtime.BeanDescriptorImpl // beanDescriptor
        (
         atg.searchadmin.repository.beans.TopicLabel.class, // beanClass
         null,
         "TopicLabel",
         null,
         "TopicLabel",
         null,
         false,
         false,
         false,
         new Object[] // properties_
          {
          "atg.datamodel.DisplaySortString", "topiclabel" 
          ,"atg.repository.query.SupportedQueries", deserialize("aced0005737200256174672e7265706f7369746f72792e71756572792e537570706f727465645175657269657315a1c91561aab9b40200185a00126d416e645175657279537570706f727465645a00196d436f6d70617269736f6e5175657279537570706f727465645a00216d436f6e7374616e74517565727945787072657373696f6e537570706f727465645a001e6d436f756e74517565727945787072657373696f6e537570706f727465645a00226d456c656d656e744174517565727945787072657373696f6e537570706f727465645a00186d496e466f6c646572735175657279537570706f727465645a001a6d496e636c75646573416c6c5175657279537570706f727465645a001a6d496e636c75646573416e795175657279537570706f727465645a001b6d496e636c756465734974656d5175657279537570706f727465645a00176d496e636c756465735175657279537570706f727465645a00206d496e6465784f66517565727945787072657373696f6e537570706f727465645a00156d49734e756c6c5175657279537570706f727465645a00166d4d6174636849645175657279537570706f727465645a00126d4e6f745175657279537570706f727465645a00116d4f725175657279537570706f727465645a00206d5061747465726e4d6174636849676e6f726543617365537570706f727465645a001b6d5061747465726e4d617463685175657279537570706f727465645a002d6d50726f70657274794f6645787072657373696f6e517565727945787072657373696f6e537570706f727465645a00216d50726f7065727479517565727945787072657373696f6e537570706f727465645a001b6d5265666572656e63656442795175657279537570706f727465645a001c6d5465787453656172636850726f7065727479537570706f727465645a00196d546578745365617263685175657279537570706f727465645a001c6d556e636f6e73747261696e65645175657279537570706f727465645b00126d54657874536561726368466f726d6174737400135b4c6a6176612f6c616e672f537472696e673b78700101010000010001010100010101010101010101000101757200135b4c6a6176612e6c616e672e537472696e673badd256e7e91d7b47020000787000000000")
          }
         ),   // beanDescriptor
       (java.beans.PropertyDescriptor[]) new atg.repository.tojava.runtime.PropertyDescriptorImpl [] {
         new atg.repository.tojava.runtime.PropertyDescriptorImpl
          (
           "id", // name
           atg.searchadmin.repository.beans.TopicLabel.class, // beanClass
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
           "name", // name
           atg.searchadmin.repository.beans.TopicLabel.class, // beanClass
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
           "topic", // name
           atg.searchadmin.repository.beans.TopicLabel.class, // beanClass
           null, // readMethodHasName
           "topic", // readMethodName
           null, // writeMethodExpects
           "topic", // writeMethodName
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
            ,"atg.datamodel.ComponentType", atg.searchadmin.repository.beans.Topic.class 
            }
           )    // properties
         });
  }
}
