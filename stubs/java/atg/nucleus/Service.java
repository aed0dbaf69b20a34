// Stand-in for the host platform: the type of a component the container starts.
package atg.nucleus;

public interface Service
{
}
