/*
 * A single static entry point that runs TopicRepositoryHomes.initialize and passes its
 * DataModelException up to the caller.
 */
package atg.searchadmin.repository.beans;

import atg.datamodel.DataModelException;

public class InitializeDataModelTopics
{
  public static void initialize()
    throws DataModelException
  {
    TopicRepositoryHomes.initialize();
  }
}
