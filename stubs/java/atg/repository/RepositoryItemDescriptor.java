// Stand-in for the host platform: the type of a repository item.
package atg.repository;

public interface RepositoryItemDescriptor
{
  public String getItemDescriptorName();

  public Repository getRepository();
}
