package de.hybris.platform.cockpit.components.mvc.commentlayer.model;

import de.hybris.platform.comments.model.CommentModel;


/**
 * The model of a comment's icon on a comment layer: the comment and where the icon stands (in the page's own
 * coordinates, unscaled; negative for a comment on the page as a whole, which has no place on it).
 */
public class CommentIconModel
{
	private final CommentModel comment;
	private int x;
	private int y;
	private boolean selected;
	private String parentComponentId;

	public CommentIconModel(final CommentModel comment, final int x, final int y)
	{
		this.comment = comment;
		this.x = x;
		this.y = y;
	}

	public CommentModel getComment()
	{
		return comment;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	/**
	 * Moves the icon to the place (in the page's own coordinates).
	 */
	public void setPosition(final int x, final int y)
	{
		this.x = x;
		this.y = y;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * @return the ID of the comment layer component that shows the icon
	 */
	public String getParentComponentId()
	{
		return parentComponentId;
	}

	public void setParentComponentId(final String parentComponentId)
	{
		this.parentComponentId = parentComponentId;
	}
}
