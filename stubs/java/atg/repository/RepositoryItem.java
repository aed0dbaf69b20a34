// Stand-in for the host platform: one item of a repository.
package atg.repository;

public interface RepositoryItem
{
  public String getRepositoryId();

  /** True until the item is first stored. */
  public boolean isTransient();

  public Object getPropertyValue(String pPropertyName);

  public RepositoryItemDescriptor getItemDescriptor();

  public Repository getRepository();
}
