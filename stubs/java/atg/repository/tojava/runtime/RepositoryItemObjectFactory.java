// Stand-in for the host platform: wraps repository items in the module's bean classes.
package atg.repository.tojava.runtime;

import atg.repository.RepositoryItem;

public interface RepositoryItemObjectFactory
{
  public Object wrap(RepositoryItem pItem, boolean pNewlyCreated);
}
