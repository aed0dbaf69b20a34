/*
 * Property editor for TopicNodeType. It offers the tags from sTags and resolves text through
 * sInstanceByTag, which only TopicNodeType.initialize fills.
 */
package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

public class TopicNodeTypeEditor extends PropertyEditorSupport
{
  public TopicNodeTypeEditor()
  {
  }

  public String[] getTags()
  {
    return TopicNodeType.sTags;
  }

  public void setAsText(String pTag)
  {
    setValue(RJSupport.getEnumerationByValue(pTag, TopicNodeType.sInstanceByTag, "atg.searchadmin.repository.beans.TopicNodeType", "nodeType", "atg.searchadmin.repository.beans.TopicSet"));
  }
}
