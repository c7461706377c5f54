package unnamed;

/**
 * The Trakt statistics screen's retry button: loads the statistics again, past the cache.
 */
public final class StatsRetryAction implements ClickAction {
    public final SessionViewModel viewModel;

    public StatsRetryAction(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.refresh(true);
        return UnitValue.INSTANCE;
    }
}
