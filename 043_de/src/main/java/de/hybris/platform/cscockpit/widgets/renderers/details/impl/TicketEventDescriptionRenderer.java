/*
 * Builds the read-only description panel for a ticket event by adding one block to a single Div
 * for each visible column configured for the event's type, in column order. populateContent picks
 * a branch by the column's property qualifier. Change entries, attachments and emails get custom
 * layouts, and every other property goes through populateContentDefault. The entries and default
 * branches share getLabel and honour the hideIfNoValue parameter. No state is kept between calls,
 * and the context object is unused.
 */
package de.hybris.platform.cscockpit.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.impl.PropertyColumnConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.comments.model.CommentAttachmentModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.norbera.widgets.renderers.details.impl.AbstractConfigurableItemWidgetDetailRenderer;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.events.model.CsTicketChangeEventEntryModel;
import de.hybris.platform.ticket.events.model.CsTicketEmailModel;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;
import de.hybris.platform.ticket.utils.AttachmentMediaUrlHelper;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.zhtml.Text;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;

public class TicketEventDescriptionRenderer extends
		AbstractConfigurableItemWidgetDetailRenderer<TypedObject, Widget> {

	protected static final String CSS_PROPERTY_LABEL = "csTicketEventPropertyLabel";

	protected static final String CSS_CHANGED_PROPERTY = "csChangeProperty";

	protected static final String CSS_ATTACHMENT_CONTAINER = "csTicketAttachmentContainer";

	protected static final String CSS_EVENT_EMAIL_CONTAINER = "csTicketEventEmail";

	protected static final String CSS_EVENT_EMAILS_CONTAINER = "csTicketEventEmailContainer";

	protected static final String CSS_TICKET_EVENT_DESCRIPTION = "csTicketEventDescription";

	protected static final String IMAGE_EMAIL_PATH = "/norbera/images/email.png";

	/**
	 * No per-render context is needed, and createContent ignores its context argument.
	 */
	@Override
	public Object createContext() {
		return null;
	}

	@Override
	public HtmlBasedComponent createContent(final Object context,
			final TypedObject ticketObject, final Widget widget) {
		// A null ticket object yields null rather than an empty Div.
		if (ticketObject != null) {
			// Columns come from the current session's UI configuration for this renderer's
			// configuration code and the event's type code. Their order is the order of the
			// rendered blocks.
			final List<ColumnConfiguration> columns = CockpitUiConfigLoader
					.getAllVisibleColumnConfigurations(
							UISessionUtils.getCurrentSession(),
							getConfigurationCode(), ticketObject.getType()
									.getCode());
			final Div description = new Div();

			for (final ColumnConfiguration col : columns) {
				populateContent(ticketObject, description, col);
			}
			return description;
		}
		return null;
	}

	protected void populateContent(final TypedObject ticketObject,
			final Div parent, final ColumnConfiguration col) {
		// Only property columns carry a qualifier. Any other column gets null and falls through to
		// the default branch.
		final String qualifier = col instanceof PropertyColumnConfiguration ? ((PropertyColumnConfiguration) col)
				.getPropertyDescriptor().getQualifier() : null;

		if ("CsTicketEvent.entries".equals(qualifier)) {
			populateContentEntries(ticketObject, parent, col, qualifier);
		} else if ("AbstractComment.attachments".equals(qualifier)) {
			populateContentAttachments(ticketObject, parent, col, qualifier);
		} else if ("CsTicketEvent.emails".equals(qualifier)) {
			populateContentEmails(ticketObject, parent, col, qualifier);
		} else {
			populateContentDefault(ticketObject, parent, col, qualifier);
		}
	}

	protected void populateContentEntries(final TypedObject ticketObject,
			final Div parent, final ColumnConfiguration col,
			final String qualifier) {
		// Boolean.valueOf is true only for "true", ignoring case. A missing parameter (null)
		// therefore means the block is shown even with no entries, holding just the label.
		final boolean hideIfEmpty = Boolean.TRUE.equals(Boolean.valueOf(col
				.getParameter("hideIfNoValue")));
		final CsTicketEventModel ticketEvent = (CsTicketEventModel) ticketObject
				.getObject();
		final Set<CsTicketChangeEventEntryModel> entries = ticketEvent
				.getEntries();
		if ((!hideIfEmpty) || (!entries.isEmpty())) {
			final Div property = new Div();
			final Label label = getLabel(col);
			property.appendChild(label);
			for (final CsTicketChangeEventEntryModel entry : entries) {
				final Div change = new Div();
				change.setParent(property);
				change.setSclass(CSS_CHANGED_PROPERTY);
				// Each change reads as, for example, "status: OPEN -> CLOSED". A null old or new
				// value appears as the text "null" through string concatenation.
				final Label content = new Label(entry.getAlteredAttribute()
						.getName()
						+ ": "
						+ entry.getOldStringValue()
						+ " -> "
						+ entry.getNewStringValue());
				content.setParent(change);
			}
			parent.appendChild(property);
		}
	}

	protected void populateContentAttachments(final TypedObject ticketObject,
			final Div parent, final ColumnConfiguration col,
			final String qualifier) {
		// This branch casts to CsCustomerEventModel, so the column must only be configured for
		// customer events. An empty attachment list adds nothing at all, label included.
		final CsCustomerEventModel ticketEvent = (CsCustomerEventModel) ticketObject
				.getObject();
		final Collection<CommentAttachmentModel> commentAttachmentModels = ticketEvent
				.getAttachments();

		if (!commentAttachmentModels.isEmpty()) {
			final Div attachmentContainer = new Div();
			for (final CommentAttachmentModel commentAttachmentModel : commentAttachmentModels) {
				// Each attachment item is cast to MediaModel. Its real file name becomes the link
				// text, and its URL, passed through AttachmentMediaUrlHelper, becomes the href,
				// opened in a window named "_new".
				final MediaModel mediaModel = (MediaModel) commentAttachmentModel.getItem();
				final Div linkDiv = new Div();
				final Toolbarbutton link = new Toolbarbutton(
						mediaModel.getRealFileName());
				link.setHref(AttachmentMediaUrlHelper.urlHelper(mediaModel
						.getURL()));
				link.setTarget("_new");
				link.setParent(linkDiv);
				linkDiv.setParent(attachmentContainer);
			}
			attachmentContainer.setSclass(CSS_ATTACHMENT_CONTAINER);
			parent.appendChild(attachmentContainer);
		}

	}

	protected void populateContentEmails(final TypedObject ticketObject,
			final Div parent, final ColumnConfiguration col,
			final String qualifier) {
		final CsTicketEventModel ticketEvent = (CsTicketEventModel) ticketObject
				.getObject();
		final Collection<CsTicketEmailModel> emailModels = ticketEvent
				.getEmails();
		// An empty email list renders nothing and no label. Each email becomes an icon whose
		// tooltip is the recipient from getTo.
		if (!emailModels.isEmpty()) {
			final Div emailsContainer = new Div();
			for (final CsTicketEmailModel email : emailModels) {
				final Div emailDiv = new Div();
				emailDiv.setSclass(CSS_EVENT_EMAIL_CONTAINER);
				final Image img = new Image();
				img.setSrc(IMAGE_EMAIL_PATH);
				img.setTooltiptext(email.getTo());
				emailDiv.appendChild(img);
				emailDiv.setParent(emailsContainer);
			}
			emailsContainer.setSclass(CSS_EVENT_EMAILS_CONTAINER);
			parent.appendChild(emailsContainer);
		}
	}

	/**
	 * Display value of property, with a different handling if the
	 * {@code AbstractComment.text} property is to be displayed.
	 */
	protected void populateContentDefault(final TypedObject ticketObject,
			final Div parent, final ColumnConfiguration col,
			final String qualifier) {
		// A missing hideIfNoValue parameter shows the block even when the value is null or empty.
		final boolean hideIfEmpty = Boolean.TRUE.equals(Boolean.valueOf(col
				.getParameter("hideIfNoValue")));
		final String value = ObjectGetValueUtils.getValue(
				col.getValueHandler(), ticketObject);
		if ((!hideIfEmpty) || (!StringUtils.isEmpty(value))) {
			final Div property = new Div();

			final Label label = getLabel(col);
			property.appendChild(label);
			Component valueLabel;
			// Comment text is escaped, split into paragraphs and inserted as raw markup. Every
			// other property is shown as plain Label text.
			if ("AbstractComment.text".equals(qualifier)) {
				valueLabel = new Div();
				((HtmlBasedComponent) valueLabel).setSclass(CSS_TICKET_EVENT_DESCRIPTION);
				// Escaping must happen before buildParagraphs. Done after, the inserted p tags
				// would be escaped too. Done not at all, markup inside the text would be rendered.
				// defaultString turns a null value into an empty string, which ends up as
				// "<p></p>".
				final String escapedValue = escapeHtml(StringUtils.defaultString(value));
				final String paragraphs = buildParagraphs(escapedValue);
				// ZK 5's text encodes its value unless told not to: the paragraphs are markup already escaped
				final Text paragraphsText = new Text(paragraphs);
				paragraphsText.setEncode(false);
				valueLabel.appendChild(paragraphsText);
			} else {
				valueLabel = new Label(value);
			}
			// With labelOnNewLine the value is wrapped in its own Div, a block element, so it
			// renders below the label instead of beside it.
			if (Boolean.TRUE.equals(Boolean.valueOf(col
					.getParameter("labelOnNewLine")))) {
				final Div contentDiv = new Div();
				contentDiv.appendChild(valueLabel);
				property.appendChild(contentDiv);
			} else {
				property.appendChild(valueLabel);
			}
			parent.appendChild(property);
		}
	}

	/**
	 * Label text is the label_<isocode> parameter for the current language, for example label_de
	 * when the language is de, falling back to the column descriptor name, followed by ": ". With
	 * hideLabel the Label is still added and styled, but its text is empty.
	 */
	protected Label getLabel(final ColumnConfiguration col) {
		final boolean hideLabel = Boolean.TRUE.equals(Boolean.valueOf(col
				.getParameter("hideLabel")));
		final String langIsoCode = getSystemService().getCurrentLanguage()
				.getIsocode();
		final String labelText = col.getParameter("label_" + langIsoCode) != null ? col
				.getParameter("label_" + langIsoCode) : col
				.getColumnDescriptor().getName();
		final Label label = new Label(hideLabel ? "" : labelText + ": ");
		label.setSclass(CSS_PROPERTY_LABEL);
		return label;
	}

	protected String escapeHtml(final String text) {
		return StringEscapeUtils.escapeHtml(text);
	}

	protected String buildParagraphs(final String text) {
		// Each run of line breaks matched by \n\r? becomes one paragraph boundary. So "a\n\nb"
		// becomes "<p>a</p><p>b</p>", and text with no break becomes a single paragraph.
		return "<p>" + text.replaceAll("(\\n\\r?)+", "</p><p>") + "</p>";
	}

}
