package dtree;

/**
 * Thrown when work on a project fails.
 */
public class ProjectException extends Exception {
}
