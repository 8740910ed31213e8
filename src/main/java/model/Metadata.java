package model;

/** The contact-level metadata map; no entry of it is used yet. */
public final class Metadata {
}
