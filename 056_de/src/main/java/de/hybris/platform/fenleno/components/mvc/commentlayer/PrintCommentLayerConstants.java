/*
 * Holds five string constants, namely controller bean names, a view mode value and a registry
 * name, in a final class with no other members, so comment layer code shares one spelling of each.
 */
package de.hybris.platform.fenleno.components.mvc.commentlayer;

/**
 * Constants used in CommentLayer
 */
public final class PrintCommentLayerConstants
{
	public static final String COMMENT_LAYER_COMPONENT_CONTROLLER = "fenleNoCommentLayerComponentController";

	public static final String COMMENT_LAYER_CANVAS_COMPONENT_CONTROLLER = "printCanvasController";

	public static final String PRINT_COMMENT_TREE_CONTROLLER = "contextAreaCommentTreeController";

	public static final String PRINT_PAGE_COMMENT_VIEW_MODE = "PRINT_PAGE_IMAGE_STRUCT";

	public static final String PAGE_PLANNER_REGISTRY = "pagePlannerRegistry";

}
