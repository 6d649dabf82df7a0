/*
 * Checks that a date boost value is a UTC instant in the fixed Solr form with literal T and Z. The
 * value must first match the digit pattern and then survive a strict parse, and any failure
 * becomes a localized InterceptorException carrying the value.
 */
package de.hybris.platform.ixlevan.searchandizing.boost.validators.impl;

import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Implementation of {@link BoostValueValidator} for date value
 */
public class DateBoostValueValidator extends LocalizedBoostValueValidator {
    private static final SolrPropertiesTypes SUPPORTED_TYPE = SolrPropertiesTypes.DATE;
    static final String NOT_PARSABLE = "boostrule.notparsable.date.value.error";

    @Override
    public void validate(final String value) throws InterceptorException {
        // The full-string regex settles the shape: it rejects null, fractional seconds, offsets
        // other than Z, and a missing zero padding, before any parsing is done.
        if (value != null && value.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z")) {
            // A new formatter is made on each call, so no SimpleDateFormat state is shared between
            // threads.
            final SimpleDateFormat solrDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // The literal Z in the pattern is not read as a zone, so UTC is set explicitly to
            // match it.
            solrDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Non-lenient parsing throws on month 13 or hour 25 instead of rolling the excess into
            // the next field.
            solrDateFormat.setLenient(false);
            try {
                final Date data = solrDateFormat.parse(value);
                solrDateFormat.format(data);
            } catch (Exception e) {
                throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]{value}));
            }
        } else {
            // Reached for null or misshapen input, so the message argument may be null.
            throw new InterceptorException(l10nService.getLocalizedString(NOT_PARSABLE, new String[]{value}));
        }
    }

    @Override
    public boolean isApplicable(final SolrPropertiesTypes solrPropertiesType) {
        if (SUPPORTED_TYPE == solrPropertiesType) {
            return true;
        }
        return false;
    }
}
