package com.evmevan.bc8sp0a8d.model.entity;

/**
 * Bookshelf removal record. BookshelfPresenter only declares a field of this type; the shelf
 * itself is kept on the device as NovelShelfEntity.DataBean items.
 */
public class NovelShelfDelEntity {
}
