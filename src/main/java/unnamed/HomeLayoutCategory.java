package unnamed;

/**
 * The five groups the home layout picker shows, in the order HomeLayoutRegistry lists them; each
 * layout option falls in one by its list layout style.
 */
public enum HomeLayoutCategory {
    Preview,
    Cover,
    Progress,
    Ranking,
    Feature
}
