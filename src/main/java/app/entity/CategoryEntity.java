/*
 * An immutable record: the constructor assigns its ten arguments to public final fields in
 * parameter order. tags and product stay as plain String values and are not parsed here.
 */
package app.entity;

/**
 * One row of CATEGORIES. tags and product hold the text the server sent for them.
 */
public final class CategoryEntity {
    public final int id;
    public final int categoryId;
    public final String name;
    public final String description;
    public final String tags;
    public final String image;
    public final String product;
    public final String createdAt;
    public final String urlSlug;
    /**
     * Unlike id and categoryId, this is boxed, so it is the only numeric field that can be null.
     */
    public final Integer adminId;

    public CategoryEntity(int id, int categoryId, String name, String description, String tags, String image, String product, String createdAt, String urlSlug, Integer adminId) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.tags = tags;
        this.image = image;
        this.product = product;
        this.createdAt = createdAt;
        this.urlSlug = urlSlug;
        this.adminId = adminId;
    }
}
