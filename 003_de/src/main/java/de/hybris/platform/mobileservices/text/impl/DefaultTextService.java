/*
 * Creates, replies to and closes mobile message contexts. A send builds a new
 * MobileMessageContextModel, fills in the text, the phone and an optional shortcode, and hands it
 * to the message scheduler with a zero delay. A reply instead reuses the received message: it is
 * refreshed from storage, validated, switched to type TWO_WAY and enqueued again. Shortcode
 * lookups run flexible search queries, and done and discard write a final status and save. When a
 * reply gets a message that is not in PROCESSING state, a string comparing that status as seen
 * through several persistence layers is printed before the exception is thrown.
 */
package de.hybris.platform.mobileservices.text.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.jalo.text.MobileMessageContext;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.text.TextService;
import de.hybris.platform.mobileservices.text.processing.MessageScheduler;
import de.hybris.platform.persistence.property.PersistenceManager;
import de.hybris.platform.persistence.property.TypeInfoMap;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.ItemPropertyValue;
import de.hybris.platform.util.Utilities;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultTextService implements TextService {

    private static final Logger LOG = Logger.getLogger(DefaultTextService.class.getName());

    private ModelService modelService;
    private MessageScheduler messageScheduler;
    private FlexibleSearchService flexibleSearchService;

    @Override
    public List<MobileShortcodeModel> getAvailableShortcodesForSending(final CountryModel country) {

        // Only shortcodes of the given country that can send (OUTGOING or TWO_WAY) are returned,
        // sorted by code; incoming-only shortcodes are left out.
        final FlexibleSearchQuery fQuery = new FlexibleSearchQuery(
                "select {sc.pk} from {MobileShortcode as sc } where {sc.country}=?country AND {sc.supportedMessageType} IN (?messageTypes) ORDER BY {sc.code} ASC");
        fQuery.addQueryParameter("country", country);
        fQuery.addQueryParameter("messageTypes", Arrays.asList(MessageType.OUTGOING, MessageType.TWO_WAY));

        final SearchResult<MobileShortcodeModel> searchResult = flexibleSearchService.<MobileShortcodeModel> search(fQuery);
        return searchResult.getResult();

    }

    @Override
    public MobileShortcodeModel getExclusiveShortCode(final String shortCode) {
        // Only shortcodes whose keywordPrefix is null match. Zero matches give null, and more than
        // one throws IllegalStateException instead of picking one.
        final FlexibleSearchQuery search = new FlexibleSearchQuery(
                "select {pk} from {MobileShortcode } where {code}=?code and {keywordPrefix} IS NULL");
        search.addQueryParameter("code", shortCode);
        final SearchResult<MobileShortcodeModel> searchResult = flexibleSearchService.<MobileShortcodeModel> search(search);
        if (searchResult.getCount() == 0) {
            return null;
        } else {
            if (searchResult.getCount() > 1) {
                throw new IllegalStateException("More than one exclusve shortcode found for '" + shortCode + "' - got "
                        + searchResult.getResult());
            }
            return searchResult.getResult().get(0);
        }
    }

    @Override
    public MobileShortcodeModel getSharedShortCode(final String shortCode, final String keywordPrefix) {
        // The prefix is matched case-insensitively by lower-casing both the column and the
        // argument; for example, keyword "Promo" matches a stored "PROMO".
        final FlexibleSearchQuery search = new FlexibleSearchQuery(
                "select {pk} from {MobileShortcode } where {code}=?code and lower({keywordPrefix})=?keyword");
        search.addQueryParameter("code", shortCode);
        // A null keywordPrefix throws NullPointerException here, before any query runs.
        search.addQueryParameter("keyword", keywordPrefix.toLowerCase());
        final SearchResult<MobileShortcodeModel> searchResult = flexibleSearchService.<MobileShortcodeModel> search(search);
        if (searchResult.getCount() == 0) {
            return null;
        } else {
            if (searchResult.getCount() > 1) {
                throw new IllegalStateException("More than one shared shortcode found for '" + shortCode + "/" + keywordPrefix
                        + " - got " + searchResult.getResult());
            }
            return searchResult.getResult().get(0);
        }

    }

    /**
     * Used by every send and reply that takes a shortcode. It rejects null, and any shortcode
     * whose supported type is neither OUTGOING nor TWO_WAY (for example an INCOMING-only one),
     * with IllegalArgumentException before anything is created.
     */
    protected void validateShortcodeForSending(final MobileShortcodeModel shortcode) {
        if (shortcode == null) {
            throw new IllegalArgumentException("shortcode is null");
        }
        if (MessageType.OUTGOING != shortcode.getSupportedMessageType()
                && MessageType.TWO_WAY != shortcode.getSupportedMessageType()) {
            throw new IllegalArgumentException("shortcode " + shortcode + " does not support sending - type is "
                    + shortcode.getSupportedMessageType());
        }
    }

    @Override
    public MobileMessageContextModel sendMessage(final MobileShortcodeModel shortcode, final String countryIsoCode,
            final String phone, final String text) {

        validateShortcodeForSending(shortcode);

        // The model is not saved here; it is passed to the scheduler with delay 0, and the caller
        // gets that same instance back.
        final MobileMessageContextModel message = modelService.create(MobileMessageContextModel.class);
        message.setOutgoingText(text);
        message.setPhoneCountryIsoCode(countryIsoCode);
        message.setPhoneNumber(phone);
        message.setOutgoingShortcode(shortcode);
        messageScheduler.enqueueOutgoing(message, 0L);
        return message;
    }

    @Override
    public MobileMessageContextModel sendMessage(final String countryIsoCode, final String phone, final String text) {

        // Without a shortcode no validation runs and the outgoing shortcode stays unset.
        final MobileMessageContextModel message = modelService.create(MobileMessageContextModel.class);
        message.setOutgoingText(text);
        message.setPhoneCountryIsoCode(countryIsoCode);
        message.setPhoneNumber(phone);
        messageScheduler.enqueueOutgoing(message, 0L);
        return message;
    }

    @Override
    public MobileMessageContextModel sendLink(final MobileShortcodeModel shortcode, final String countryIsoCode,
            final String phone, final String subject, final String url) {

        validateShortcodeForSending(shortcode);

        final MobileMessageContextModel message = modelService.create(MobileMessageContextModel.class);
        // A link message carries the URL as its outgoing text and the subject separately, marked
        // by isLink TRUE.
        message.setIsLink(Boolean.TRUE);
        message.setOutgoingText(url);
        message.setOutgoingSubject(subject);
        message.setPhoneCountryIsoCode(countryIsoCode);
        message.setPhoneNumber(phone);
        message.setOutgoingShortcode(shortcode);
        messageScheduler.enqueueOutgoing(message, 0L);
        return message;
    }

    @Override
    public MobileMessageContextModel sendLink(final String countryIsoCode, final String phone, final String subject,
            final String url) {

        final MobileMessageContextModel message = modelService.create(MobileMessageContextModel.class);
        message.setIsLink(Boolean.TRUE);
        message.setOutgoingText(url);
        message.setOutgoingSubject(subject);
        message.setPhoneCountryIsoCode(countryIsoCode);
        message.setPhoneNumber(phone);

        messageScheduler.enqueueOutgoing(message, 0L);
        return message;
    }

    /**
     * The checks run in order and the first failure throws IllegalArgumentException: non-null,
     * type INCOMING, status PROCESSING, then a usable phone number. The number is usable when the
     * normalized number is present, or otherwise when both the raw number and the country ISO code
     * are present. For example, an empty normalized number with a raw number but no country code
     * fails.
     */
    protected void validateReceivedMessageForReply(final MobileMessageContextModel receivedMessage) {

        if (receivedMessage == null) {
            throw new IllegalArgumentException("received message is null");
        }
        if (!MessageType.INCOMING.equals(receivedMessage.getType())) {
            throw new IllegalArgumentException("received message " + receivedMessage + " must be of type INCOMING but is "
                    + receivedMessage.getType());
        }
        if (!MobileMessageStatus.PROCESSING.equals(receivedMessage.getStatus())) {
            // Before a message in the wrong state is rejected, the cross-layer status dump is
            // written to standard error.
            System.err.println("BAM-390 debug info: " + dumpStatusInfo(receivedMessage));
            throw new IllegalArgumentException("received message " + receivedMessage + " must be in state PROCESSING but is "
                    + receivedMessage.getStatus());
        }
        if (StringUtils.isEmpty(receivedMessage.getNormalizedPhoneNumber())) {
            if (StringUtils.isEmpty(receivedMessage.getPhoneNumber())) {
                throw new IllegalArgumentException("received message " + receivedMessage + " has go no phone number");
            }
            if (StringUtils.isEmpty(receivedMessage.getPhoneCountryIsoCode())) {
                throw new IllegalArgumentException("received message " + receivedMessage + " has go no phone number country iso");
            }
        }
    }

    /**
     * Collects the message status as seen by the service layer, the jalo item, the entity's stored
     * property and a direct JDBC read. It also collects the model and transaction flags, so
     * mismatches between these views show up.
     */
    private String dumpStatusInfo(final MobileMessageContextModel msg) {

        // Loads the jalo item for the same PK so its status can be set beside the service-layer
        // model's status.
        final MobileMessageContext jaloItem = (MobileMessageContext) JaloSession.getCurrentSession().getItem(msg.getPk());
        final MobileMessageStatus slStatus = msg.getStatus();
        final EnumerationValue jaloStatus = jaloItem.getStatus();

        final PK statusPKDB = readStatusFromDB(jaloItem.getPK());
        // The entity property is resolved to an enumeration item through the session only when it
        // is an ItemPropertyValue; otherwise it is reported as null.
        final Object ejbStatus = jaloItem.getEntity().getProperty("status");
        final EnumerationValue ejbJaloStatus = ejbStatus instanceof ItemPropertyValue ? (EnumerationValue) JaloSession
                .getCurrentSession().getItem(((ItemPropertyValue) ejbStatus).getPK()) : null;

        final EnumerationValue dbJaloStatus = statusPKDB == null ? null : (EnumerationValue) JaloSession.getCurrentSession()
                .getItem(statusPKDB);

        // The new, modified and transaction-running flags are reported alongside the statuses.
        final boolean isNew = modelService.isNew(msg);
        final boolean isDirty = modelService.isModified(msg);
        final boolean txRunning = Transaction.current().isRunning();

        return "Msg(pk:" + msg.getPk() + "/" + jaloItem.getPK() + ", new=" + isNew + ", modified=" + isDirty + ", txRunning="
                + txRunning + ", isEqual="
                + statusIsEqual(slStatus, jaloStatus, statusPKDB) + ", status(sl)=" + slStatus + ", status(jalo)=" + jaloStatus
                + ", status(ejb)" + ejbJaloStatus + ", status(jdbc)" + dbJaloStatus + ", " + "svn=" + "$Revision$ $Date$ $Author$" + ")";

    }

    /**
     * Compares the status codes from the three sources case-insensitively, with each null mapped
     * to the text <null>. For example, model DONE, jalo done and a null database value give false,
     * while three nulls give true.
     */
    private boolean statusIsEqual(final MobileMessageStatus slStatus, final EnumerationValue jaloStatus, final PK dbStatus) {
        if (slStatus == null && jaloStatus == null && dbStatus == null) {
            return true;
        }
        final String slCode = slStatus != null ? slStatus.getCode() : "<null>";
        final String jaloCode = jaloStatus != null ? jaloStatus.getCode() : "<null>";
        final String dbCode = dbStatus != null ? ((EnumerationValue) JaloSession.getCurrentSession().getItem(dbStatus)).getCode()
                : "<null>";
        if (!(slCode.equalsIgnoreCase(jaloCode) && jaloCode.equalsIgnoreCase(dbCode))) {
            return false;
        }
        return true;
    }

    /**
     * Reads the status of the message directly from the databse
     * 
     * @param msgPK
     * @return
     */
    private PK readStatusFromDB(final PK msgPK) {
        Connection con = null;
        Statement stmt = null;
        ResultSet resultSet = null;
        // Table and column names come from the type's persistence metadata rather than being
        // fixed, so the query follows wherever MobileMessageContext is deployed.
        final PersistenceManager persistenceManager = Registry.getCurrentTenantNoFallback().getPersistenceManager();
        final ComposedType type = TypeManager.getInstance().getComposedType("MobileMessageContext");
        final TypeInfoMap persistenceInfo = persistenceManager.getPersistenceInfo(type.getPK());
        final String statusCol = persistenceInfo.getInfo("status", false).getColumnName();
        final String pkCol = ((ComposedTypeRemote) type.getEntity()).getDeployment().getAttribute("pkString")
                .getColumnName(Config.getDatabase());
        final String tbl = persistenceInfo.getTableName(false);

        try {

            con = Registry.getCurrentTenantNoFallback().getDataSource().getConnection();
            stmt = con.createStatement();
            resultSet = stmt.executeQuery("SELECT " + statusCol + " FROM " + tbl + " WHERE " + pkCol + " = " + msgPK.toString());
            // A missing row throws IllegalStateException. A SQL NULL status comes back as a null
            // PK, which is detected with wasNull because getLong returns 0 for NULL.
            if (!resultSet.next()) {
                throw new IllegalStateException("No message record found form pk " + msgPK);
            }
            final long columnValue = resultSet.getLong(1);
            return resultSet.wasNull() ? null : PK.fromLong(columnValue);
        } catch (final SQLException e) {
            // SQLExceptions are rethrown unchecked. The finally block closes the connection, the
            // statement and the result set on every path.
            throw new RuntimeException(e);
        } finally {
            Utilities.tryToCloseJDBC(con, stmt, resultSet);
        }
    }

    /**
     * An unsaved model cannot be refreshed, so it is only logged with a stack trace and the
     * in-memory values are used. A saved model is reloaded, so later checks and writes start from
     * its stored state.
     */
    private void performRefresh(final MobileMessageContextModel message) {
        if (modelService.isNew(message)) {
            LOG.error("Action called with a non saved message model", new Exception("Stack trace"));
        } else {
            modelService.refresh(message);
        }
    }

    @Override
    public MobileMessageContextModel replyWithMessage(final MobileShortcodeModel shortcode,
            final MobileMessageContextModel receivedMessage, final String text) {

        // Refresh runs before validation so the status check reads stored data rather than an
        // in-memory copy; unsaved in-memory changes on the received message are overwritten by the
        // reload.
        performRefresh(receivedMessage);

        validateShortcodeForSending(shortcode);
        validateReceivedMessageForReply(receivedMessage);

        receivedMessage.setOutgoingText(text);
        // The incoming message itself becomes the reply: its type changes to TWO_WAY, it is
        // enqueued again, and the same object is returned.
        receivedMessage.setType(MessageType.TWO_WAY);
        receivedMessage.setIsLink(Boolean.FALSE);
        receivedMessage.setOutgoingShortcode(shortcode);
        messageScheduler.enqueueOutgoing(receivedMessage, 0L);
        return receivedMessage;
    }

    @Override
    public MobileMessageContextModel replyWithMessage(final MobileMessageContextModel receivedMessage, final String text) {

        // Works like the shortcode overload, but skips shortcode validation and leaves the
        // outgoing shortcode untouched, so any value already stored on the message is kept.
        performRefresh(receivedMessage);

        validateReceivedMessageForReply(receivedMessage);

        receivedMessage.setOutgoingText(text);
        receivedMessage.setType(MessageType.TWO_WAY);
        receivedMessage.setIsLink(Boolean.FALSE);
        messageScheduler.enqueueOutgoing(receivedMessage, 0L);
        return receivedMessage;
    }

    @Override
    public MobileMessageContextModel replyWithLink(final MobileShortcodeModel shortcode,
            final MobileMessageContextModel receivedMessage, final String subject, final String url) {

        performRefresh(receivedMessage);

        validateShortcodeForSending(shortcode);
        validateReceivedMessageForReply(receivedMessage);

        receivedMessage.setOutgoingSubject(subject);
        // For a link reply the URL goes into the outgoing text and isLink is set to TRUE, so the
        // same message can be sent again as either kind.
        receivedMessage.setOutgoingText(url);
        receivedMessage.setType(MessageType.TWO_WAY);
        receivedMessage.setIsLink(Boolean.TRUE);
        receivedMessage.setOutgoingShortcode(shortcode);
        messageScheduler.enqueueOutgoing(receivedMessage, 0L);
        return receivedMessage;
    }

    @Override
    public MobileMessageContextModel replyWithLink(final MobileMessageContextModel receivedMessage, final String subject, final String url) {

        performRefresh(receivedMessage);

        validateReceivedMessageForReply(receivedMessage);

        receivedMessage.setOutgoingSubject(subject);
        receivedMessage.setOutgoingText(url);
        receivedMessage.setType(MessageType.TWO_WAY);
        receivedMessage.setIsLink(Boolean.TRUE);
        messageScheduler.enqueueOutgoing(receivedMessage, 0L);
        return receivedMessage;
    }

    /**
     * Update the status of the message to DONE
     */
    @Override
    public void done(final MobileMessageContextModel message) {

        // The refresh runs first, so other fields take their stored values before the DONE status
        // is saved.
        performRefresh(message);

        message.setStatus(MobileMessageStatus.DONE);
        modelService.save(message);
    }

    /**
     * Update the status of the message to DISCARDED and set the error code and description
     */
    @Override
    public void discard(final MobileMessageContextModel message, final MobileMessageError error, final String errorMessage,
            final Throwable cause) {

        performRefresh(message);

        message.setStatus(MobileMessageStatus.DISCARDED);
        // An explicit error always wins. Otherwise UNKNOWN is set only when a message text or a
        // cause exists; with neither, the stored error is left as it was.
        if (error != null) {
            message.setMessageError(error);
        } else if (cause != null || !StringUtils.isEmpty(errorMessage)) {
            message.setMessageError(MobileMessageError.UNKNOWN);
        }
        // The description is errorMessage, then " : ", then the cause message and its stack trace.
        // For example, "timeout" with a cause whose message is "read failed" gives "timeout : read
        // failed", a newline and the trace. An empty but non-null errorMessage still produces the
        // leading " : ", and a cause with a null message appends "null".
        if (!StringUtils.isEmpty(errorMessage) || cause != null) {
            final StringBuilder stringBuilder = new StringBuilder();
            if (errorMessage != null) {
                stringBuilder.append(errorMessage);
            }
            if (cause != null) {
                if (errorMessage != null) {
                    stringBuilder.append(" : ");
                }
                stringBuilder.append(cause.getMessage()).append('\n');
                stringBuilder.append(Utilities.getStackTraceAsString(cause));
            }
            message.setMessageErrorDescription(stringBuilder.toString());
        }
        modelService.save(message);
    }

    @Required
    public void setModelService(final ModelService modelService) {
        this.modelService = modelService;
    }

    @Required
    public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService) {
        this.flexibleSearchService = flexibleSearchService;
    }

    @Required
    public void setMessageScheduler(final MessageScheduler messageScheduler) {
        this.messageScheduler = messageScheduler;
    }

    @Override
    public MobileMessageContextModel sendLink(final CountryModel country, final PhoneNumberModel phone, final String subject,
            final String url) {
        // The given CountryModel supplies the ISO code rather than any country stored on the
        // phone.
        return sendLink(country.getIsocode(), phone.getNumber(), subject, url);
    }

    @Override
    public MobileMessageContextModel sendLink(final PhoneNumberModel phone, final String subject, final String url) {
        // Takes the country from the phone itself; a phone without a country throws
        // NullPointerException.
        return sendLink(phone.getCountry().getIsocode(), phone.getNumber(), subject, url);
    }

    @Override
    public MobileMessageContextModel sendMessage(final CountryModel country, final PhoneNumberModel phone, final String text) {
        return sendMessage(country.getIsocode(), phone.getNumber(), text);
    }

    @Override
    public MobileMessageContextModel sendMessage(final PhoneNumberModel phone, final String text) {
        return sendMessage(phone.getCountry().getIsocode(), phone.getNumber(), text);
    }

}
