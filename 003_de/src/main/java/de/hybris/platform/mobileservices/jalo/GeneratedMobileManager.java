/*
 * Creates the mobile-services persistent items and manages the link between a User and its
 * UserPhoneNumber items. Every create method looks up a ComposedType by its type code through the
 * tenant's Jalo type manager and asks that type to build a new instance from a map of attribute
 * values. Checked creation failures are turned into unchecked exceptions, so callers never handle
 * them. The phone-number methods hand all reads and writes to one static OneToManyHandler shared
 * by every manager instance. Each method taking a SessionContext has an overload that fills in the
 * current session's context and then delegates.
 */
package de.hybris.platform.mobileservices.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.mobileservices.jalo.text.MobileActionAssignment;
import de.hybris.platform.mobileservices.jalo.text.MobileActionKeyword;
import de.hybris.platform.mobileservices.jalo.text.MobileAggregator;
import de.hybris.platform.mobileservices.jalo.text.MobileAggregatorParameter;
import de.hybris.platform.mobileservices.jalo.text.MobileCostPlan;
import de.hybris.platform.mobileservices.jalo.text.MobileMessageContext;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendCatalogAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendCategoryAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendItemAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendProductAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendTextAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSubscribeAction;
import de.hybris.platform.mobileservices.jalo.text.MobileSendItemLinkAction;
import de.hybris.platform.mobileservices.jalo.text.MobileSendLinkAction;
import de.hybris.platform.mobileservices.jalo.text.MobileSendTextAction;
import de.hybris.platform.mobileservices.jalo.text.MobileShortcode;
import de.hybris.platform.mobileservices.jalo.text.PhoneNumber;
import de.hybris.platform.mobileservices.jalo.text.PhoneNumberList;
import de.hybris.platform.mobileservices.jalo.text.UserPhoneNumber;
import de.hybris.platform.mobileservices.jalo.text.job.MobileSendMessageCronJob;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for the extension's manager: it holds type-code based factories, default attribute
 * modes per item class, and the User-to-UserPhoneNumber relation accessors; it also reports the
 * extension name "mobileservices".
 */
public abstract class GeneratedMobileManager extends Extension {
    /**
     * One handler, held in a static field, serves every instance of this manager, so all relation
     * reads and writes for phone numbers go through the same object. It is set up with the
     * UserPhoneNumber type code and the attribute name "user", and the four phone-number methods
     * below rely on it.
     */
    protected static final OneToManyHandler<UserPhoneNumber> USERPHONENUMBERRELATIONPHONENUMBERSHANDLER = new OneToManyHandler(GeneratedMobileConstants.TC.USERPHONENUMBER, true, "user", null, false, true, 0);
    /**
     * Keyed by the fully qualified item class name, with each entry mapping attribute names to
     * their default modes. The static block at the end of the class assigns an empty HashMap and
     * adds no entries.
     */
    protected static final Map<String, Map<String, Item.AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;

    /**
     * Result is a fresh HashMap each time, so the caller may change it without touching the shared
     * static table. For example, MobileShortcode.class gives the key
     * "de.hybris.platform.mobileservices.jalo.text.MobileShortcode"; as the table is first set up
     * that key is absent, and the call returns an empty map.
     */
    public Map<String, Item.AttributeMode> getDefaultAttributeModes(Class<? extends Item> itemClass) {
        Map<String, Item.AttributeMode> ret = new HashMap<>();
        // Class.getName() gives the binary name, so a nested item class would need a key with '$'
        // in it to match.
        Map<String, Item.AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
        // An unknown class leaves ret empty rather than returning null, so callers can iterate the
        // result without a null check.
        if (attr != null) {
            ret.putAll(attr);
        }

        return ret;
    }

    /**
     * Template for every create method below: resolve the composed type, instantiate it with the
     * given attributes in the given context, then convert checked failures into unchecked ones.
     * The result is cast to the Jalo class, so the type registered under the code must produce an
     * instance of that class, or a ClassCastException is thrown.
     */
    public MobileActionAssignment createMobileActionAssignment(SessionContext ctx, Map attributeValues) {
        try {
            // The type is looked up on every call rather than cached, so each creation sees the
            // type system as it currently stands for this tenant.
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILEACTIONASSIGNMENT);
            // The attribute map is passed straight to newInstance; this method does no validation
            // of its own.
            return (MobileActionAssignment) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            // The creation exception wraps the real failure, so the cause is inspected first.
            final Throwable cause = e.getCause();
            // A runtime cause is rethrown unchanged, so callers see the original exception type
            // rather than a wrapper.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // A checked cause is wrapped in JaloSystemException, keeping its message and the
            // creation exception's error code.
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            // Business failures get the type name prefixed to the message and error code 0, so the
            // log shows which factory failed.
            throw new JaloSystemException(e, "error creating MobileActionAssignment : " + e.getMessage(), 0);
        }
    }

    /**
     * Convenience form that takes the context from the current session; it behaves the same as the
     * two-argument version in every other respect.
     */
    public MobileActionAssignment createMobileActionAssignment(Map attributeValues) {
        return createMobileActionAssignment(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Same resolve, instantiate and unwrap sequence as createMobileActionAssignment, keyed on the
     * MOBILEACTIONKEYWORD type code.
     */
    public MobileActionKeyword createMobileActionKeyword(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILEACTIONKEYWORD);
            return (MobileActionKeyword) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileActionKeyword : " + e.getMessage(), 0);
        }
    }

    /**
     * Delegates with the session's current context, so it picks up that session's language and
     * other settings.
     */
    public MobileActionKeyword createMobileActionKeyword(Map attributeValues) {
        return createMobileActionKeyword(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Builds a MobileAggregator through its composed type; a runtime failure inside newInstance
     * reaches the caller unwrapped.
     */
    public MobileAggregator createMobileAggregator(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILEAGGREGATOR);
            return (MobileAggregator) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileAggregator : " + e.getMessage(), 0);
        }
    }

    /**
     * Session-context shortcut for createMobileAggregator.
     */
    public MobileAggregator createMobileAggregator(Map attributeValues) {
        return createMobileAggregator(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Creates a MobileAggregatorParameter; error handling matches the other factories, with the
     * type name in the business-exception message.
     */
    public MobileAggregatorParameter createMobileAggregatorParameter(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILEAGGREGATORPARAMETER);
            return (MobileAggregatorParameter) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileAggregatorParameter : " + e.getMessage(), 0);
        }
    }

    /**
     * Uses the current session's context; the attribute map is passed on unchanged.
     */
    public MobileAggregatorParameter createMobileAggregatorParameter(Map attributeValues) {
        return createMobileAggregatorParameter(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Resolves MOBILECOSTPLAN and instantiates it; the cast to MobileCostPlan depends on the type
     * code being mapped to that Jalo class.
     */
    public MobileCostPlan createMobileCostPlan(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILECOSTPLAN);
            return (MobileCostPlan) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileCostPlan : " + e.getMessage(), 0);
        }
    }

    /**
     * Shortcut for createMobileCostPlan using the session's context.
     */
    public MobileCostPlan createMobileCostPlan(Map attributeValues) {
        return createMobileCostPlan(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Creates a MobileMessageContext from the supplied attributes via its composed type.
     */
    public MobileMessageContext createMobileMessageContext(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILEMESSAGECONTEXT);
            return (MobileMessageContext) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileMessageContext : " + e.getMessage(), 0);
        }
    }

    /**
     * Fills in the session context and delegates.
     */
    public MobileMessageContext createMobileMessageContext(Map attributeValues) {
        return createMobileMessageContext(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileReceiveAndSendCatalogAction; follows the same three-way exception handling
     * as the factories above.
     */
    public MobileReceiveAndSendCatalogAction createMobileReceiveAndSendCatalogAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILERECEIVEANDSENDCATALOGACTION);
            return (MobileReceiveAndSendCatalogAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            // The wrapped message names this action type, with error code 0, as in every
            // business-exception branch here.
            throw new JaloSystemException(e, "error creating MobileReceiveAndSendCatalogAction : " + e.getMessage(),
                0);
        }
    }

    /**
     * Session-context shortcut for the catalog action factory.
     */
    public MobileReceiveAndSendCatalogAction createMobileReceiveAndSendCatalogAction(Map attributeValues) {
        return createMobileReceiveAndSendCatalogAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileReceiveAndSendCategoryAction, keyed on MOBILERECEIVEANDSENDCATEGORYACTION.
     */
    public MobileReceiveAndSendCategoryAction createMobileReceiveAndSendCategoryAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILERECEIVEANDSENDCATEGORYACTION);
            return (MobileReceiveAndSendCategoryAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileReceiveAndSendCategoryAction : " + e.getMessage(),
                0);
        }
    }

    /**
     * Delegates with the session's context.
     */
    public MobileReceiveAndSendCategoryAction createMobileReceiveAndSendCategoryAction(Map attributeValues) {
        return createMobileReceiveAndSendCategoryAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileReceiveAndSendItemAction; a checked cause of a creation failure comes back
     * as a JaloSystemException that carries its error code.
     */
    public MobileReceiveAndSendItemAction createMobileReceiveAndSendItemAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILERECEIVEANDSENDITEMACTION);
            return (MobileReceiveAndSendItemAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileReceiveAndSendItemAction : " + e.getMessage(),
                0);
        }
    }

    /**
     * Session-context shortcut for the item action factory.
     */
    public MobileReceiveAndSendItemAction createMobileReceiveAndSendItemAction(Map attributeValues) {
        return createMobileReceiveAndSendItemAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileReceiveAndSendProductAction via its composed type.
     */
    public MobileReceiveAndSendProductAction createMobileReceiveAndSendProductAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILERECEIVEANDSENDPRODUCTACTION);
            return (MobileReceiveAndSendProductAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileReceiveAndSendProductAction : " + e.getMessage(),
                0);
        }
    }

    /**
     * Uses the current session's context and delegates.
     */
    public MobileReceiveAndSendProductAction createMobileReceiveAndSendProductAction(Map attributeValues) {
        return createMobileReceiveAndSendProductAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileReceiveAndSendTextAction; the type is looked up fresh on each call.
     */
    public MobileReceiveAndSendTextAction createMobileReceiveAndSendTextAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILERECEIVEANDSENDTEXTACTION);
            return (MobileReceiveAndSendTextAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileReceiveAndSendTextAction : " + e.getMessage(),
                0);
        }
    }

    /**
     * Session-context shortcut for the text action factory.
     */
    public MobileReceiveAndSendTextAction createMobileReceiveAndSendTextAction(Map attributeValues) {
        return createMobileReceiveAndSendTextAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileReceiveAndSubscribeAction, keyed on MOBILERECEIVEANDSUBSCRIBEACTION.
     */
    public MobileReceiveAndSubscribeAction createMobileReceiveAndSubscribeAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILERECEIVEANDSUBSCRIBEACTION);
            return (MobileReceiveAndSubscribeAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileReceiveAndSubscribeAction : " + e.getMessage(),
                0);
        }
    }

    /**
     * Delegates with the session's context.
     */
    public MobileReceiveAndSubscribeAction createMobileReceiveAndSubscribeAction(Map attributeValues) {
        return createMobileReceiveAndSubscribeAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileSendItemLinkAction; the attribute map goes to newInstance unchanged.
     */
    public MobileSendItemLinkAction createMobileSendItemLinkAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILESENDITEMLINKACTION);
            return (MobileSendItemLinkAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileSendItemLinkAction : " + e.getMessage(), 0);
        }
    }

    /**
     * Session-context shortcut for the item link action factory.
     */
    public MobileSendItemLinkAction createMobileSendItemLinkAction(Map attributeValues) {
        return createMobileSendItemLinkAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileSendLinkAction, using the same unwrap-or-wrap exception handling.
     */
    public MobileSendLinkAction createMobileSendLinkAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILESENDLINKACTION);
            return (MobileSendLinkAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileSendLinkAction : " + e.getMessage(), 0);
        }
    }

    /**
     * Delegates with the session's context.
     */
    public MobileSendLinkAction createMobileSendLinkAction(Map attributeValues) {
        return createMobileSendLinkAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Creates a MobileSendMessageCronJob the same way as the other items, through the
     * MOBILESENDMESSAGECRONJOB composed type, and casts the result to that class.
     */
    public MobileSendMessageCronJob createMobileSendMessageCronJob(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILESENDMESSAGECRONJOB);
            return (MobileSendMessageCronJob) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileSendMessageCronJob : " + e.getMessage(), 0);
        }
    }

    /**
     * Session-context shortcut for the cron job factory.
     */
    public MobileSendMessageCronJob createMobileSendMessageCronJob(Map attributeValues) {
        return createMobileSendMessageCronJob(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileSendTextAction.
     */
    public MobileSendTextAction createMobileSendTextAction(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILESENDTEXTACTION);
            return (MobileSendTextAction) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileSendTextAction : " + e.getMessage(), 0);
        }
    }

    /**
     * Delegates with the session's context.
     */
    public MobileSendTextAction createMobileSendTextAction(Map attributeValues) {
        return createMobileSendTextAction(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for MobileShortcode via its composed type.
     */
    public MobileShortcode createMobileShortcode(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.MOBILESHORTCODE);
            return (MobileShortcode) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating MobileShortcode : " + e.getMessage(), 0);
        }
    }

    /**
     * Session-context shortcut for the shortcode factory.
     */
    public MobileShortcode createMobileShortcode(Map attributeValues) {
        return createMobileShortcode(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for PhoneNumber; error handling matches the other factories.
     */
    public PhoneNumber createPhoneNumber(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.PHONENUMBER);
            return (PhoneNumber) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating PhoneNumber : " + e.getMessage(), 0);
        }
    }

    /**
     * Delegates with the session's context.
     */
    public PhoneNumber createPhoneNumber(Map attributeValues) {
        return createPhoneNumber(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Factory for PhoneNumberList, keyed on PHONENUMBERLIST.
     */
    public PhoneNumberList createPhoneNumberList(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.PHONENUMBERLIST);
            return (PhoneNumberList) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating PhoneNumberList : " + e.getMessage(), 0);
        }
    }

    /**
     * Session-context shortcut for the list factory.
     */
    public PhoneNumberList createPhoneNumberList(Map attributeValues) {
        return createPhoneNumberList(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Creates a UserPhoneNumber. It uses the same type code as the relation handler, so items
     * created here are of the type that getPhoneNumbers reads.
     */
    public UserPhoneNumber createUserPhoneNumber(SessionContext ctx, Map attributeValues) {
        try {
            ComposedType type = getTenant().getJaloConnection().getTypeManager().getComposedType(GeneratedMobileConstants.TC.USERPHONENUMBER);
            return (UserPhoneNumber) type.newInstance(ctx, attributeValues);
        } catch (JaloGenericCreationException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new JaloSystemException(cause, cause.getMessage(), e.getErrorCode());
        } catch (JaloBusinessException e) {
            throw new JaloSystemException(e, "error creating UserPhoneNumber : " + e.getMessage(), 0);
        }
    }

    /**
     * Delegates with the session's context.
     */
    public UserPhoneNumber createUserPhoneNumber(Map attributeValues) {
        return createUserPhoneNumber(getSession().getSessionContext(), attributeValues);
    }

    /**
     * Returns the fixed extension name "mobileservices" rather than deriving it from the class.
     */
    @Override
    public String getName() {
        return "mobileservices";
    }

    /**
     * Reads the phone numbers on the "many" side of the relation for the given user through the
     * shared handler, in the given context.
     */
    public Collection<UserPhoneNumber> getPhoneNumbers(SessionContext ctx, User item) {
        return USERPHONENUMBERRELATIONPHONENUMBERSHANDLER.getValues(ctx, item);
    }

    /**
     * Same read using the current session's context.
     */
    public Collection<UserPhoneNumber> getPhoneNumbers(User item) {
        return getPhoneNumbers(getSession().getSessionContext(), item);
    }

    /**
     * Replaces the user's whole phone-number collection through the handler, in contrast to the
     * add and remove methods, which change one entry at a time.
     */
    public void setPhoneNumbers(SessionContext ctx, User item, Collection<UserPhoneNumber> value) {
        USERPHONENUMBERRELATIONPHONENUMBERSHANDLER.setValues(ctx, item, value);
    }

    /**
     * Session-context shortcut for the full replacement.
     */
    public void setPhoneNumbers(User item, Collection<UserPhoneNumber> value) {
        setPhoneNumbers(getSession().getSessionContext(), item, value);
    }

    /**
     * Adds a single UserPhoneNumber to the user's relation through the shared handler.
     */
    public void addToPhoneNumbers(SessionContext ctx, User item, UserPhoneNumber value) {
        USERPHONENUMBERRELATIONPHONENUMBERSHANDLER.addValue(ctx, item, value);
    }

    /**
     * Delegates with the session's context.
     */
    public void addToPhoneNumbers(User item, UserPhoneNumber value) {
        addToPhoneNumbers(getSession().getSessionContext(), item, value);
    }

    /**
     * Removes a single UserPhoneNumber from the user's relation through the handler.
     */
    public void removeFromPhoneNumbers(SessionContext ctx, User item, UserPhoneNumber value) {
        USERPHONENUMBERRELATIONPHONENUMBERSHANDLER.removeValue(ctx, item, value);
    }

    /**
     * Session-context shortcut for removal.
     */
    public void removeFromPhoneNumbers(User item, UserPhoneNumber value) {
        removeFromPhoneNumbers(getSession().getSessionContext(), item, value);
    }

    static {
        // Runs once when the class loads, before any manager can call getDefaultAttributeModes, so
        // that method never finds DEFAULT_INITIAL_ATTRIBUTES null; no class entries are added
        // here.
        Map<String, Map<String, Item.AttributeMode>> ttmp = new HashMap<>();
        DEFAULT_INITIAL_ATTRIBUTES = ttmp;
    }
}
