/*
 * Renders a fraud report as a listbox with one row per fraud symptom (name, score, explanation)
 * under a matching three-column header, followed by a row of proceed and reject buttons. The
 * superclass builds the container and the listbox, and the buttons are appended to that container
 * afterwards. Whether each button is shown is asked of the controller once, at render time. A
 * click passes the controller's current order to the proceed or reject call, then hides the shared
 * button container, so both buttons disappear after either one is used.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.impl.DefaultListboxWidget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.OrderFraudController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.fraud.model.FraudSymptomScoringModel;
import de.hybris.platform.norbera.widgets.renderers.impl.AbstractCsListboxWidgetRenderer;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class FraudReportWidgetRenderer
				extends
				AbstractCsListboxWidgetRenderer<DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController>>
{

	private static final Logger LOG = Logger.getLogger(FraudReportWidgetRenderer.class);


	protected static final String CSS_BUTTONS_CONTAINER = "csButtonsContainer";


	@Override
	protected HtmlBasedComponent createContentInternal(
					final DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController> widget,
					final HtmlBasedComponent rootContainer)
	{
		// The buttons are appended after the content the superclass returns, so they appear below
		// the list.
		final HtmlBasedComponent container = super.createContentInternal(widget, rootContainer);
		renderButtons(widget, container);
		return container;
	}


	@Override
	protected void renderListbox(
					final Listbox listBox,
					final DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController> widget,
					final HtmlBasedComponent rootContainer)
	{
		final DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel> widgetModel = widget.getWidgetModel();
		// With no model nothing is added, not even the header. With a model but no items, only the
		// header row is shown.
		if (widgetModel != null)
		{
			final Listhead head = new Listhead();
			head.setParent(listBox);
			populateHeaderRow(widget, head);
			// Rows follow the order of the model's items, one Listitem per symptom.
			for (final FraudSymptomScoringModel fraudSymptom : widgetModel.getItems())
			{
				final Listitem row = new Listitem();
				row.setParent(listBox);
				populateDataRow(fraudSymptom, row);
			}
		}
	}

	protected void populateHeaderRow(
					final DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController> widget,
					final Listhead head)
	{
		// The order of these header cells must match the order of the cells added in
		// populateDataRow, or the columns will be mislabelled.
		head.appendChild(new Listheader(LabelUtils.getLabel(widget, "symptom")));
		head.appendChild(new Listheader(LabelUtils.getLabel(widget, "score")));
		head.appendChild(new Listheader(LabelUtils.getLabel(widget, "explanation")));
	}

	protected void populateDataRow(final FraudSymptomScoringModel fraudSymptom, final Listitem row)
	{
		row.appendChild(new Listcell(fraudSymptom.getName()));
		// The score is shown as its string form; no number formatting is applied.
		row.appendChild(new Listcell(String.valueOf(fraudSymptom.getScore())));
		row.appendChild(new Listcell(fraudSymptom.getExplanation()));
	}


	protected void renderButtons(
					final DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController> widget,
					final HtmlBasedComponent container)
	{
		final Div buttonsContainer = new Div();
		buttonsContainer.setClass(CSS_BUTTONS_CONTAINER);
		container.appendChild(buttonsContainer);
		final Button proceedButton = new Button(LabelUtils.getLabel(widget, "proceed"));
		// Visibility is fixed when the widget is rendered. A later change in the controller's
		// state is not reflected until the widget is rendered again.
		proceedButton.setVisible(widget.getWidgetController().canProceedOrder());
		buttonsContainer.appendChild(proceedButton);
		final Button rejectButton = new Button(LabelUtils.getLabel(widget, "reject"));
		rejectButton.setVisible(widget.getWidgetController().canRejectOrder());
		buttonsContainer.appendChild(rejectButton);
		// The listener closes over the widget and the button container so that the handler can
		// hide the container. The cast to MouseEvent relies on ON_CLICK delivering a mouse event.
		proceedButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				handleProceedAction((MouseEvent) event, widget, buttonsContainer);
			}

		});
		rejectButton.addEventListener(Events.ON_CLICK, new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				handleRejectAction((MouseEvent) event, widget, buttonsContainer);
			}

		});
	}

	protected void handleProceedAction(
					final MouseEvent event,
					final DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController> widget,
					final HtmlBasedComponent buttonsContainer)
	{
		// The order is read from the controller when the button is clicked, not when it is
		// rendered.
		final TypedObject orderObject = widget.getWidgetController().getCurrentOrder();
		widget.getWidgetController().proceedWithFraudCheckedOrder(orderObject);
		// This hides the whole container, which takes the reject button away as well.
		buttonsContainer.setVisible(false);
	}

	protected void handleRejectAction(
					final MouseEvent event,
					final DefaultListboxWidget<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController> widget,
					final Div buttonsContainer)
	{
		final TypedObject orderObject = widget.getWidgetController().getCurrentOrder();
		// The controller's current order is read at click time, as in the proceed handler.
		widget.getWidgetController().rejectFraudOrder(orderObject);
		// This hides the container that holds both buttons, so the proceed button also disappears.
		buttonsContainer.setVisible(false);
	}


}
