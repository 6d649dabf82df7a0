package de.hybris.platform.cockpit.components.mvc.commentlayer.model;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The model of one comment layer: the object commented on (a page), the object the layer lies over (the page's
 * preview, one page of it: the page index), the layer's mode, its scale and the models of its comment icons.
 */
public class CommentLayerComponentModel
{
	private final TypedObject commentTarget;
	private final TypedObject commentLayerTarget;
	private final CommentLayerAwareModel commentLayerAwareModel;
	private final int pageIndex;
	private final List<CommentIconModel> iconModels = new ArrayList<CommentIconModel>();
	private String mode;
	private double scaleFactor = 1.0;
	private String scrollableContainerId;
	private int currentRightClickX;
	private int currentRightClickY;

	public CommentLayerComponentModel(final TypedObject commentTarget, final TypedObject commentLayerTarget, final String mode,
			final CommentLayerAwareModel commentLayerAwareModel)
	{
		this(commentTarget, commentLayerTarget, mode, commentLayerAwareModel, 0);
	}

	public CommentLayerComponentModel(final TypedObject commentTarget, final TypedObject commentLayerTarget, final String mode,
			final CommentLayerAwareModel commentLayerAwareModel, final int pageIndex)
	{
		this.commentTarget = commentTarget;
		this.commentLayerTarget = commentLayerTarget;
		this.mode = mode;
		this.commentLayerAwareModel = commentLayerAwareModel;
		this.pageIndex = pageIndex;
	}

	/**
	 * @return the object whose comments the layer shows
	 */
	public TypedObject getCommentTarget()
	{
		return commentTarget;
	}

	/**
	 * @return the object that the layer lies over (the comment metadata's item)
	 */
	public TypedObject getCommentLayerTarget()
	{
		return commentLayerTarget;
	}

	public CommentLayerAwareModel getCommentLayerAwareModel()
	{
		return commentLayerAwareModel;
	}

	/**
	 * @return which page of the layer's target the layer lies over (the comment metadata's page index)
	 */
	public int getPageIndex()
	{
		return pageIndex;
	}

	public String getMode()
	{
		return mode;
	}

	public void setMode(final String mode)
	{
		this.mode = mode;
	}

	/**
	 * @return the factor by which the layer shows the page's own coordinates
	 */
	public double getScaleFactor()
	{
		return scaleFactor;
	}

	public void setScaleFactor(final double scaleFactor)
	{
		this.scaleFactor = scaleFactor;
	}

	public String getScrollableContainerId()
	{
		return scrollableContainerId;
	}

	public void setScrollableContainerId(final String scrollableContainerId)
	{
		this.scrollableContainerId = scrollableContainerId;
	}

	/**
	 * @return the models of the layer's icons (unmodifiable)
	 */
	public List<CommentIconModel> getIconModels()
	{
		return Collections.unmodifiableList(iconModels);
	}

	public void addIconModel(final CommentIconModel iconModel)
	{
		iconModels.add(iconModel);
	}

	public void removeIcon(final CommentIconModel iconModel)
	{
		iconModels.remove(iconModel);
	}

	/**
	 * @return where (in the page's own coordinates) the user last opened the layer's context menu
	 */
	public int getCurrentRightClickX()
	{
		return currentRightClickX;
	}

	public int getCurrentRightClickY()
	{
		return currentRightClickY;
	}

	public void setCurrentRightClick(final int x, final int y)
	{
		this.currentRightClickX = x;
		this.currentRightClickY = y;
	}
}
