// Stand-in for the host platform: a repository that wraps another one.
package atg.adapter.secure;

import atg.repository.Repository;

public abstract class GenericSecuredRepository implements Repository
{
  Repository mRepository;

  /** The repository this one wraps. */
  public Repository getRepository()
  {
    return mRepository;
  }
}
