/*
 * Three states of one load, with no order or data beyond the name.
 */
package app.viewmodel3

/**
 * Where a load stands: under way, done, or failed.
 */
enum class LoadState {
    LOADING, LOADED, FAILED
}
