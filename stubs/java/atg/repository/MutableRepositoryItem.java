// Stand-in for the host platform: a repository item that can be changed.
package atg.repository;

public interface MutableRepositoryItem extends RepositoryItem
{
  public void setPropertyValue(String pPropertyName, Object pValue);
}
