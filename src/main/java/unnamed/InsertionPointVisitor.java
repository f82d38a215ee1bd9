package unnamed;

/**
 * What a task works for: the visitor (the content being pasted or dropped) that makes the task.
 */
public interface InsertionPointVisitor
{
}
