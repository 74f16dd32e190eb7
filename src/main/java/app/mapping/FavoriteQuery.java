/*
 * Describes a query on the meta_favorite table that always reads the same seven columns and either
 * matches one exact text_ value or, when the value is null, takes every row in a fixed order.
 */
package app.mapping;

import app.ime.layout.LayoutCache;

public final class FavoriteQuery extends DbQuery {
    public String table = "meta_favorite";
    public String[] columns;
    public String orderBy;
    public String selection;

    public FavoriteQuery(String value) {
        super(0);
        this.columns = new String[] {
                "id_",
                "type_",
                "text_",
                "html_",
                "used_count_",
                "created_at_",
                "used_at_"
        };
        // With a value, rows are filtered by text_ and no order is set. With null, there is no
        // filter, and rows are sorted by creation time, then last use, then use count, all
        // descending.
        this.selection = (value != null ? "text_ = ?" : null);
        this.args = (value != null ? new String[] { value } : null);
        this.orderBy = (value == null ? "created_at_ desc, used_at_ desc, used_count_ desc" : null);
        this.mapper = new LayoutCache(25);
    }
}
