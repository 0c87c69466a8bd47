// STAND-IN for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (not a project
// dependency) under the renamed viewstate.ViewTagHolder: the view-tag object getOrCreateTagHolder keeps.
package viewstate

class ViewTagHolder
