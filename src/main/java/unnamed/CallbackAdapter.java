/*
 * Runs the base task completion first, then marks the owning host as completed.
 */
package unnamed;

class CallbackAdapter extends TaskBase {
    final TaskHost owner;

    protected CallbackAdapter(final TaskHost owner) {
        this.owner = owner;
    }

    @Override
    protected void complete() {
        super.complete();
        this.owner.setCompleted(true);
    }
}
