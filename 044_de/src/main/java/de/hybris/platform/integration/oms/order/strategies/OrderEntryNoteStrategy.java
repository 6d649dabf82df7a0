package de.hybris.platform.integration.oms.order.strategies;

import de.hybris.platform.core.model.order.OrderEntryModel;

/**
 * Allows to get the note defined for an Order Entry within an OMS fulfillment/distribution order.
 * Notes are comments added by system or agents which OMS will display to the user.
 */
public interface OrderEntryNoteStrategy {

  /**
   * Returns the note for an OMS fulfillment/distribution order considering a fulfillment/distribution order line.
   */
  String getNote(OrderEntryModel orderEntry);
}
