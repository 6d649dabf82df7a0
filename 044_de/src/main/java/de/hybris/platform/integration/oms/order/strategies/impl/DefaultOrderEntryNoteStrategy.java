/*
 * Resolves the text sent to OMS as an order-entry note: the product's name, localized in the
 * order's language with localization fallback switched on. The language switch happens inside a
 * local session view so it does not alter the caller's session. A null entry, a null product or an
 * unsupported attribute each yield null with a warning.
 */
package de.hybris.platform.integration.oms.order.strategies.impl;

import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.integration.oms.order.service.impl.DefaultProductAttributeStrategy;
import de.hybris.platform.integration.oms.order.strategies.OrderEntryNoteStrategy;
import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Strategy that allows to get the product name for an Order Entry at storefront level.
 */
public class DefaultOrderEntryNoteStrategy implements OrderEntryNoteStrategy {
    private static final Logger LOG = Logger.getLogger(DefaultProductAttributeStrategy.class.getName());
    private SessionService sessionService;
    private CommonI18NService commonI18NService;
    private I18NService i18nService;

    /**
     * Returns the product name for an Order Entry at storefront level.
     */
    @Override
    public String getNote(final OrderEntryModel orderEntry) {
        if (orderEntry != null && orderEntry.getProduct() != null) {
            try {
                // executeInLocalView scopes the language and fallback changes below to this call,
                // so they do not remain once execute returns.
                final String note = (String) getSessionService().executeInLocalView(new SessionExecutionBody() {
                    @Override
                    public Object execute() {
                        // Uses the language of the entry's order, so the name matches the language
                        // the order carries; the entry must have an order set.
                        getCommonI18NService().setCurrentLanguage(orderEntry.getOrder().getLanguage());
                        // With fallback on, a name missing in the order's language is taken from a
                        // fallback language instead of coming back null.
                        getI18nService().setLocalizationFallbackEnabled(true);
                        return orderEntry.getProduct().getName();
                    }
                });
                return note;
            } catch (final AttributeNotSupportedException ans) {
                // The note becomes null instead of the exception reaching the caller.
                LOG.warn("An attribute is not supported: " + ans.getMessage());
                return null;
            }
        }
        // Reached for a null entry as well as for an entry without a product.
        LOG.warn("Cannot get note for null product");
        return null;
    }

    protected SessionService getSessionService() {
        return sessionService;
    }

    @Required
    public void setSessionService(final SessionService sessionService) {
        this.sessionService = sessionService;
    }

    protected CommonI18NService getCommonI18NService() {
        return commonI18NService;
    }

    @Required
    public void setCommonI18NService(final CommonI18NService commonI18NService) {
        this.commonI18NService = commonI18NService;
    }

    protected I18NService getI18nService() {
        return i18nService;
    }

    @Required
    public void setI18nService(final I18NService i18nService) {
        this.i18nService = i18nService;
    }
}
