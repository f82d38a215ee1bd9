/*
 * The two steps of an object's creation.
 */
package unnamed;

/**
 * Where an object stands in its creation: being set up, or finished.
 */
public enum CreationState
{
    CREATING,
    FINISHED
}
