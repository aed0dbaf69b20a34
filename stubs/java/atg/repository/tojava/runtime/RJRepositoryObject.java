// Stand-in for the host platform: marks a bean stored in a repository.
package atg.repository.tojava.runtime;

public interface RJRepositoryObject
{
}
