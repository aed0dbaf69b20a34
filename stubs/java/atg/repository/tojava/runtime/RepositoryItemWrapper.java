// Stand-in for the host platform: a bean backed by a repository item.
package atg.repository.tojava.runtime;

import atg.repository.RepositoryItem;

public interface RepositoryItemWrapper
{
  public RepositoryItem _getRepositoryItem();
}
