package dtree;

/**
 * A build spec of a project.
 */
public class BuildSpec {
}
