/*
 * Builds the description cell of a comment tree row as a Vbox with an optional subject label and a
 * row holding the comment text as HTML. When there is text, a button beside it switches the text
 * between collapsed and expanded. It does this by toggling a shared "collapsed" style class on
 * both the text and the button, and by swapping the button icon.
 */
package de.hybris.platform.printcockpit.renderer.impl;

import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Html;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

/**
 * Used to create the right Containers for the CommentDescription Cell
 */
public class CommentDescriptionCellRenderer implements CommentContextAreaCellRenderer
{

	/**
	 * Its presence on the text and the button marks them as collapsed, and the click listener adds
	 * or removes it.
	 */
	private static final String TEXTLABEL_COLLAPSED = "collapsed";
	private static final String ICON_COLLAPSED_URI = "fenleno/images/comment-reply-closed.gif";
	private static final String ICON_EXPANDED_URI = "fenleno/images/comment-reply-open.gif";

	/** {@inheritDoc} */
	@Override
	public Component createViewComponent(final CommentModel comment, final PrintContextAreaCommentTreeComponent treeComponent, final boolean collapsed)
	{
		final Vbox labelBox = new Vbox();
		labelBox.setSclass("commentDescriptionCell");

		final String subject = TypeTools.getPropertyValueAsString(treeComponent.getValueService(), treeComponent.getTypeService()
				.wrapItem(comment), treeComponent.getTypeService().getPropertyDescriptor("AbstractComment.subject"));
		// A subject label is added only for a non-blank subject, so a comment without one starts
		// with the text row.
		if (!StringUtils.isBlank(subject))
		{
			final Label commentSubjectLabel = new Label();
			commentSubjectLabel.setValue(subject);
			commentSubjectLabel.setSclass("commentSubjectLabelContextArea");
			labelBox.appendChild(commentSubjectLabel);
		}
		final Hbox textBox = new Hbox();
		textBox.setParent(labelBox);
		textBox.setSclass("commentTextRow");
		// Gives the first column, the text, the full width and leaves the button column unsized.
		textBox.setWidths("100%,");
		final Html html = new Html();
		html.setSclass("commentTextLabel");
		html.setParent(textBox);
		final String text = TypeTools.getPropertyValueAsString(treeComponent.getValueService(), treeComponent.getTypeService()
				.wrapItem(comment), treeComponent.getTypeService().getPropertyDescriptor("AbstractComment.text"));
		// With empty text, the Html stays empty and no button is created. As an example of the
		// conversion, "a<br/>b" escapes to "a&lt;br/&gt;b" and is restored to "a<br/>b". A "<b>"
		// tag stays as visible text because b is not in the tag list, and "&nbsp;" comes back from
		// "&amp;nbsp;".
		if (!StringUtils.isEmpty(text))
		{
			// escaped, but the plain tags and entities of the comments' HTML (the layout program's notes) stay markup
			html.setContent(StringEscapeUtils.escapeHtml(text)
					.replaceAll("&lt;(/?(p|br|ul|ol|li|strong|em|u|strike) ?/?)&gt;", "<$1>").replaceAll("&amp;(#?\\w+;)", "&$1"));
			// The text starts collapsed, which matches the closed icon and the collapsed class set
			// on the button.
			html.setSclass("commentTextLabel collapsed");

			final Button expandButton = new Button();
			expandButton.setImage(ICON_COLLAPSED_URI);
			expandButton.setParent(textBox);
			expandButton.setSclass("commentTextButton collapsed");

			expandButton.addEventListener("onClick", new EventListener()
			{

				@Override
				public void onEvent(final Event event) throws Exception
				{
					// The third argument of modifySClass is true when the class is absent, so the
					// class is added, and false when it is present, so it is removed.
					expandButton.setImage(expandButton.getImage().equals(ICON_COLLAPSED_URI) ? ICON_EXPANDED_URI
							: ICON_COLLAPSED_URI);
					UITools.modifySClass(html, TEXTLABEL_COLLAPSED, !html.getSclass().contains(TEXTLABEL_COLLAPSED));
					UITools.modifySClass(expandButton, TEXTLABEL_COLLAPSED, !expandButton.getSclass().contains(TEXTLABEL_COLLAPSED));
				}
			});
		}

		return labelBox;
	}

	/** {@inheritDoc} */
	@Override
	public String getWidth()
	{
		return "*";
	}
}
