/*
 * Checks what starting the component container sets up. This covers the initial topic service
 * component, the two named homes, the node type names, the service factory with its configured
 * service, and lookups of dynamo: paths. It also checks that an initializer naming a class that
 * cannot be loaded stops the component from resolving, with a ContainerRuntimeException.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.*;

import atg.core.exception.ContainerRuntimeException;
import atg.datamodel.Homes;
import atg.nucleus.Nucleus;
import atg.repository.Repository;
import atg.searchadmin.repository.beans.TopicNodeType;
import atg.searchadmin.repository.beans.TopicRepositoryHomes;

import javax.naming.NamingException;

import org.apache.geronimo.transaction.manager.TransactionManagerImpl;
import org.junit.Test;

public class StartTest
{
  @Test
  public void startRegistersTheHomesAndNodeTypes()
  {
    Object initial = Nucleus.getGlobalNucleus().resolveName("/atg/searchadmin/repository/service/InitialTopicService");
    assertTrue(initial instanceof InitialTopicService);
    assertTrue(Homes.getHomes("TopicRepository/repository") instanceof TopicRepositoryHomes);
    assertTrue(Homes.getHomes("TopicRepository/bean") instanceof TopicRepositoryHomes);
    assertEquals("TopicSet", TopicNodeType.getTopicSet().toString());
    assertEquals("Topic", TopicNodeType.getTopic().toString());
  }

  @Test
  public void anInitializerNamingNoClassEndsTheStart()
  {
    try {
      Nucleus.getGlobalNucleus().resolveName("/test/BadInitialTopicService");
      fail();
    }
    catch (ContainerRuntimeException e) {
      // The message names the initializer class that could not be loaded.
      assertEquals("caught exception trying to initialize: atg.searchadmin.repository.beans.NoSuchInitializer", e.getMessage());
    }
  }

  @Test
  public void theFactoryHandsOutTheConfiguredService()
    throws Exception
  {
    // Called for its side effect before the factory is read; its return value is not used.
    TopicTestSupport.service();
    TopicServiceFactory factory = TopicServiceFactory.getInstance();
    assertSame(factory, Nucleus.getGlobalNucleus().resolveName("/atg/searchadmin/repository/service/TopicServiceFactory"));
    TopicServiceImpl service = (TopicServiceImpl) factory.getTopicService();
    assertEquals("TopicRepository/repository", service.getRepositoryHomesName());
    assertEquals("TopicRepository/bean", service.getBeanHomesName());
    assertTrue(service.getTransactionManager() instanceof TransactionManagerImpl);
    assertNotNull(service.getRepositoryHomes().getTopicHome());
    assertTrue(TopicRepositoryService.lookup("dynamo:/atg/searchadmin/TopicRepository", true) instanceof Repository);
    // getToday must lie within five seconds of the system clock, so it reflects the current time
    // rather than a fixed date.
    assertTrue(Math.abs(service.getToday().getTime() - System.currentTimeMillis()) < 5000);
  }

  @Test
  public void anUnknownPathIsNotFound()
  {
    try {
      TopicRepositoryService.lookup("dynamo:/no/Such", true);
      fail();
    }
    catch (NamingException e) {
      // The message is the path without its dynamo: prefix.
      assertEquals("/no/Such", e.getMessage());
    }
  }
}
