/*
 * Describes the TopicSet interface to bean introspection by handing the superclass one bean
 * descriptor and an array of property descriptors, so all metadata is fixed when the constructor
 * runs. The bean descriptor carries one attribute pair, whose key names supported queries and
 * whose value deserialize builds from a long hex string. Each property descriptor pairs a property
 * name with a flat Object array of attribute keys and values from the atg.datamodel namespace,
 * such as cacheability, requiredness, type name and element type. Any IntrospectionException
 * raised while building the descriptors reaches whoever instantiates this class.
 */
package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.BeanDescriptorImpl;
import atg.repository.tojava.runtime.BeanInfoImpl;
import atg.repository.tojava.runtime.PropertyDescriptorImpl;

import java.beans.IntrospectionException;

/**
 * Lists eleven properties in alphabetical order, and only id has IsIdProperty set. displayName,
 * id, lastModified and name are the required ones. children, macros and patterns are multi-valued
 * "list" properties with element types Topic, TopicMacro and TopicPattern, the same DefaultValue
 * string and removeNullValues "true". Of these, only macros and patterns have IsCascadeDelete
 * true, and children does not. Every property is cacheable, queryable, readable and writable, none
 * is derived, and none has cascade insert or cascade update.
 */
public class TopicSetBeanInfo extends BeanInfoImpl
{

    /**
     * Constructor initializes the bean and property descriptors.
     **/
    public TopicSetBeanInfo()
    throws IntrospectionException
    {
        // Every attribute array is written as a key followed by its value. An entry added without
        // its partner would shift each later key into a value slot, so new attributes must be
        // added as whole pairs. The trailing commas inside the array initializers are legal Java
        // and add no elements.
        super(new BeanDescriptorImpl(
            atg.searchadmin.repository.beans.TopicSet.class,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            false,
            new Object[]{
            "atg.repository.query.SupportedQueries",
            deserialize("aced0005737200256174672e7265706f7369746f72792e71756572792e537570706f727465645175657269657315a1c91561aab9b40200185a00126d416e645175657279537570706f727465645a00196d436f6d70617269736f6e5175657279537570706f727465645a00216d436f6e7374616e74517565727945787072657373696f6e537570706f727465645a001e6d436f756e74517565727945787072657373696f6e537570706f727465645a00226d456c656d656e744174517565727945787072657373696f6e537570706f727465645a00186d496e466f6c646572735175657279537570706f727465645a001a6d496e636c75646573416c6c5175657279537570706f727465645a001a6d496e636c75646573416e795175657279537570706f727465645a001b6d496e636c756465734974656d5175657279537570706f727465645a00176d496e636c756465735175657279537570706f727465645a00206d496e6465784f66517565727945787072657373696f6e537570706f727465645a00156d49734e756c6c5175657279537570706f727465645a00166d4d6174636849645175657279537570706f727465645a00126d4e6f745175657279537570706f727465645a00116d4f725175657279537570706f727465645a00206d5061747465726e4d6174636849676e6f726543617365537570706f727465645a001b6d5061747465726e4d617463685175657279537570706f727465645a002d6d50726f70657274794f6645787072657373696f6e517565727945787072657373696f6e537570706f727465645a00216d50726f7065727479517565727945787072657373696f6e537570706f727465645a001b6d5265666572656e63656442795175657279537570706f727465645a001c6d5465787453656172636850726f7065727479537570706f727465645a00196d546578745365617263685175657279537570706f727465645a001c6d556e636f6e73747261696e65645175657279537570706f727465645b00126d54657874536561726368466f726d6174737400135b4c6a6176612f6c616e672f537472696e673b78700101010000010001010100010101010101010101000101757200135b4c6a6176612e6c616e672e537472696e673badd256e7e91d7b47020000787000000000"),
            
            }
        ),
            new PropertyDescriptorImpl[] {
            new PropertyDescriptorImpl (
                "children",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "children",
                null,
                "children",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
            "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
            "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
            "atg.datamodel.IsCacheable", Boolean.TRUE,
            "atg.datamodel.IsCollectionOrMap", Boolean.TRUE,
            "atg.datamodel.IsDerived", Boolean.FALSE,
            "atg.datamodel.IsIdProperty", Boolean.FALSE,
            "atg.datamodel.IsMultiValued", Boolean.TRUE,
            "atg.datamodel.IsQueryable", Boolean.TRUE,
            "atg.datamodel.IsRequired", Boolean.FALSE,
            "atg.datamodel.IsReadable", Boolean.TRUE,
            "atg.datamodel.IsWritable", Boolean.TRUE,
            "atg.datamodel.DefaultValue", deserialize("aced0005737200136a6176612e7574696c2e41727261794c6973747881d21d99c7619d03000149000473697a6578700000000077040000000a78"),
            "atg.datamodel.TypeName", "list",
            "atg.datamodel.ComponentType", atg.searchadmin.repository.beans.Topic.class,
            
        "removeNullValues", "true", 
            }
        ),
            new PropertyDescriptorImpl (
                "description",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "description",
                null,
                "description",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            new PropertyDescriptorImpl (
                "displayName",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "displayName",
                null,
                "displayName",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            new PropertyDescriptorImpl (
                "id",
                atg.searchadmin.repository.beans.TopicSet.class,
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
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            new PropertyDescriptorImpl (
                "language",
                atg.searchadmin.repository.beans.TopicSet.class,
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
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            new PropertyDescriptorImpl (
                "lastModified",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "lastModified",
                null,
                "lastModified",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            "atg.datamodel.TypeName", "date",
            
            }
        ),
            new PropertyDescriptorImpl (
                "macros",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "macros",
                null,
                "macros",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.TRUE,
            "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
            "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
            "atg.datamodel.IsCacheable", Boolean.TRUE,
            "atg.datamodel.IsCollectionOrMap", Boolean.TRUE,
            "atg.datamodel.IsDerived", Boolean.FALSE,
            "atg.datamodel.IsIdProperty", Boolean.FALSE,
            "atg.datamodel.IsMultiValued", Boolean.TRUE,
            "atg.datamodel.IsQueryable", Boolean.TRUE,
            "atg.datamodel.IsRequired", Boolean.FALSE,
            "atg.datamodel.IsReadable", Boolean.TRUE,
            "atg.datamodel.IsWritable", Boolean.TRUE,
            "atg.datamodel.DefaultValue", deserialize("aced0005737200136a6176612e7574696c2e41727261794c6973747881d21d99c7619d03000149000473697a6578700000000077040000000a78"),
            "atg.datamodel.TypeName", "list",
            "atg.datamodel.ComponentType", atg.searchadmin.repository.beans.TopicMacro.class,
            
        "removeNullValues", "true", 
            }
        ),
            new PropertyDescriptorImpl (
                "name",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "name",
                null,
                "name",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            new PropertyDescriptorImpl (
                "nodeType",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "nodeType",
                null,
                "nodeType",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            "atg.datamodel.TypeName", "enumerated",
            
            }
        ),
            new PropertyDescriptorImpl (
                "parent",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "parent",
                null,
                "parent",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.FALSE,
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
            "atg.datamodel.ComponentType", atg.searchadmin.repository.beans.Topic.class,
            
            }
        ),
            new PropertyDescriptorImpl (
                "patterns",
                atg.searchadmin.repository.beans.TopicSet.class,
                null,
                "patterns",
                null,
                "patterns",
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                new Object[]{
            "atg.datamodel.IsCascadeDelete", Boolean.TRUE,
            "atg.datamodel.IsCascadeInsert", Boolean.FALSE,
            "atg.datamodel.IsCascadeUpdate", Boolean.FALSE,
            "atg.datamodel.IsCacheable", Boolean.TRUE,
            "atg.datamodel.IsCollectionOrMap", Boolean.TRUE,
            "atg.datamodel.IsDerived", Boolean.FALSE,
            "atg.datamodel.IsIdProperty", Boolean.FALSE,
            "atg.datamodel.IsMultiValued", Boolean.TRUE,
            "atg.datamodel.IsQueryable", Boolean.TRUE,
            "atg.datamodel.IsRequired", Boolean.FALSE,
            "atg.datamodel.IsReadable", Boolean.TRUE,
            "atg.datamodel.IsWritable", Boolean.TRUE,
            "atg.datamodel.DefaultValue", deserialize("aced0005737200136a6176612e7574696c2e41727261794c6973747881d21d99c7619d03000149000473697a6578700000000077040000000a78"),
            "atg.datamodel.TypeName", "list",
            "atg.datamodel.ComponentType", atg.searchadmin.repository.beans.TopicPattern.class,
            
        "removeNullValues", "true", 
            }
        ),
    });
    }
}
