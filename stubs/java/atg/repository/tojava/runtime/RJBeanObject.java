// Stand-in for the host platform: marks an in-memory bean that is never stored.
package atg.repository.tojava.runtime;

public interface RJBeanObject
{
}
