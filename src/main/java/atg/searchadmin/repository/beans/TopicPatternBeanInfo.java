/*
 * Supplies JavaBeans-style metadata for the TopicPattern item type. Its constructor hands the
 * superclass one bean descriptor and seven property descriptors, whose names match the accessors
 * declared in TopicPattern. Each descriptor carries a flat array of alternating keys and values.
 * Every property is readable, writable, queryable and cacheable, and none cascades, is derived or
 * is multi-valued. enabled is typed "boolean", weight is typed "int" with a default of 100, and
 * the rest are "string". Only id is flagged as the id property.
 */
package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.BeanDescriptorImpl;
import atg.repository.tojava.runtime.BeanInfoImpl;
import atg.repository.tojava.runtime.PropertyDescriptorImpl;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * This class contains the metadata for the
 * <code>TopicPattern</code> class.
 * <code>TopicPatternBeanInfo</code> inherits from
 * <code>atg.repository.tojava.runtime.BeanInfoImpl</code>.
 **/
public class TopicPatternBeanInfo extends BeanInfoImpl
{
  /**
   * Any IntrospectionException raised while the descriptors are built propagates out of this
   * constructor, so no partly built instance exists. The descriptors and both deserialized objects
   * are created again on every construction.
   */
  public TopicPatternBeanInfo()
    throws IntrospectionException
  {
    // These arguments are evaluated before the superclass constructor runs, so deserialize must be
    // static, and nothing here can use instance state. In each metadata array, a key is followed
    // by its value, so removing one entry would misalign every later pair.
    // "atg.datamodel.IsRequired" is TRUE for enabled, id, pattern and weight, and FALSE for
    // groups, language and learnId. weight is the only property with an
    // "atg.datamodel.DefaultValue" entry, set to Integer 100, which matches its "int" type name.
    // The descriptors are listed in alphabetical order of property name.
    super(new BeanDescriptorImpl(TopicPattern.class,
                                 null,
                                 "TopicPattern",
                                 null,
                                 "TopicPattern",
                                 null,
                                 false,
                                 false,
                                 false,
                                 new Object[] {
                                     "atg.datamodel.DisplaySortString", "topicpattern",
                                     "references",
                                     deserialize("aced0005737200116a6176612e7574696c2e48617368536574ba44859596b8b7340300007870770c000000083f400000000000017372002a6174672e616461707465722e7574696c2e5265706f7369746f72795574696c73245265666572656e636513361dca96ec3ef20200034c00136d4974656d44657363726970746f724e616d657400124c6a6176612f6c616e672f537472696e673b4c000d6d50726f70657274794e616d6571007e00034c000f6d5265706f7369746f72794e616d6571007e00037870740005546f706963740008" +
                                                 "7061747465726e73" +
                                                 "7078"),
                                     "atg.repository.query.SupportedQueries",
                                     deserialize("aced0005737200256174672e7265706f7369746f72792e71756572792e537570706f727465645175657269657315a1c91561aab9b40200185a00126d416e645175657279537570706f727465645a00196d436f6d70617269736f6e5175657279537570706f727465645a00216d436f6e7374616e74517565727945787072657373696f6e537570706f727465645a001e6d436f756e74517565727945787072657373696f6e537570706f727465645a00226d456c656d656e744174517565727945787072657373696f6e537570706f727465645a00186d496e466f6c646572735175657279537570706f727465645a001a6d496e636c75646573416c6c5175657279537570706f727465645a001a6d496e636c75646573416e795175657279537570706f727465645a001b6d496e636c756465734974656d5175657279537570706f727465645a00176d496e636c756465735175657279537570706f727465645a00206d496e6465784f66517565727945787072657373696f6e537570706f727465645a00156d49734e756c6c5175657279537570706f727465645a00166d4d6174636849645175657279537570706f727465645a00126d4e6f745175657279537570706f727465645a00116d4f725175657279537570706f727465645a00206d5061747465726e4d6174636849676e6f726543617365537570706f727465645a001b6d5061747465726e4d617463685175657279537570706f727465645a002d6d50726f70657274794f6645787072657373696f6e517565727945787072657373696f6e537570706f727465645a00216d50726f7065727479517565727945787072657373696f6e537570706f727465645a001b6d5265666572656e63656442795175657279537570706f727465645a001c6d5465787453656172636850726f7065727479537570706f727465645a00196d546578745365617263685175657279537570706f727465645a001c6d556e636f6e73747261696e65645175657279537570706f727465645b00126d54657874536561726368466f726d6174737400135b4c6a6176612f6c616e672f537472696e673b78700101010000010001010100010101010101010101000101757200135b4c6a6176612e6c616e672e537472696e673badd256e7e91d7b47020000787000000000")
                                 }
                                 ),
          new PropertyDescriptor[] {
      new PropertyDescriptorImpl("enabled",
                                 TopicPattern.class,
                                 null,
                                 "enabled",
                                 null,
                                 "enabled",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.FALSE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.TRUE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.TypeName", "boolean",
                                     }
                                 ),
      new PropertyDescriptorImpl("groups",
                                 TopicPattern.class,
                                 null,
                                 "groups",
                                 null,
                                 "groups",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.FALSE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.FALSE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.TypeName", "string",
                                     }
                                 ),
      new PropertyDescriptorImpl("id",
                                 TopicPattern.class,
                                 null,
                                 "id",
                                 null,
                                 "id",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.TRUE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.TRUE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.TypeName", "string",
                                     }
                                 ),
      new PropertyDescriptorImpl("language",
                                 TopicPattern.class,
                                 null,
                                 "language",
                                 null,
                                 "language",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.FALSE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.FALSE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.TypeName", "string",
                                     }
                                 ),
      new PropertyDescriptorImpl("learnId",
                                 TopicPattern.class,
                                 null,
                                 "learnId",
                                 null,
                                 "learnId",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.FALSE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.FALSE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.TypeName", "string",
                                     }
                                 ),
      new PropertyDescriptorImpl("pattern",
                                 TopicPattern.class,
                                 null,
                                 "pattern",
                                 null,
                                 "pattern",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.FALSE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.TRUE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.TypeName", "string",
                                     }
                                 ),
      new PropertyDescriptorImpl("weight",
                                 TopicPattern.class,
                                 null,
                                 "weight",
                                 null,
                                 "weight",
                                 null,
                                 false,
                                 false,
                                 false,
                                 null,
                                 false,
                                 false,
                                 new Object[] { "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
                                       "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
                                       "atg.datamodel.IsCacheable", Boolean.TRUE,
                                       "atg.datamodel.IsCollectionOrMap", Boolean.FALSE,
                                       "atg.datamodel.IsDerived", Boolean.FALSE,
                                       "atg.datamodel.IsIdProperty", Boolean.FALSE,
                                       "atg.datamodel.IsMultiValued", Boolean.FALSE,
                                       "atg.datamodel.IsQueryable", Boolean.TRUE,
                                       "atg.datamodel.IsRequired", Boolean.TRUE,
                                       "atg.datamodel.IsReadable", Boolean.TRUE,
                                       "atg.datamodel.IsWritable", Boolean.TRUE,
                                       "atg.datamodel.DefaultValue", new Integer(100),
                                       "atg.datamodel.TypeName", "int",
                                     }
                                 )
    });
  }
}
