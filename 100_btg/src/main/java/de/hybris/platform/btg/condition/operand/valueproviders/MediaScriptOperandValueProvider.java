/*
 * Supplies operand values by running a script stored in a media item, with the user and the Spring
 * application context exposed to the script as variables. getValue picks a script engine by the
 * media's script language and evaluates the media content. For operands that are not collections,
 * it checks the result against the operand's declared return type. getValueType and
 * getAtomicValueType report the types that callers use to choose comparison logic.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGMediaScriptOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.media.MediaService;

import java.io.InputStreamReader;
import java.util.Collection;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class MediaScriptOperandValueProvider implements CollectionOperandValueProvider<BTGMediaScriptOperandModel>, ApplicationContextAware {


    private MediaService mediaService;

    private ApplicationContext applicationContext;


    @Override
    public Class getAtomicValueType(BTGMediaScriptOperandModel operand) {
        if (operand.isCollection()) {
            return operand.getReturnType();

        } else {
            // An atomic element type exists only for collection operands; asking for one on a
            // single-valued operand is rejected.
            throw new IllegalStateException("Not a collection type");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getValue(BTGMediaScriptOperandModel operand, UserModel user, BTGConditionEvaluationScope evaluationScope) {

        // create a script engine manager
        final ScriptEngineManager manager = new ScriptEngineManager();
        // A new manager and engine are created on every call, so no script state carries over
        // between evaluations.
        final ScriptEngine engine = manager.getEngineByName(operand.getScriptMedia().getScriptLanguage());


        if (engine == null)
            throw new ScriptOperandException("Cannot find script engine for " + operand.getScriptMedia().getScriptLanguage());


        try (final InputStreamReader reader = new InputStreamReader(mediaService.getStreamFromMedia(operand.getScriptMedia()))) {
            // These names are the only variables bound before the script runs, so scripts must
            // refer to them exactly as applicationContext and user.
            engine.put("applicationContext", applicationContext);
            engine.put("user", user);


            final Object result = engine.eval(reader);
            if (operand.isCollection()) {
                // Collection results are returned without checking their element types.
                return result;
            } else {
                final Class resultClass = operand.getReturnType();
                if (resultClass.isAssignableFrom(result.getClass())) {
                    return result;
                } else {
                    // This ClassCastException is caught below and rethrown wrapped in
                    // ScriptOperandException, like every other failure inside the try block.
                    throw new ClassCastException(
                            "returned type " + result.getClass().toString() + " but " + operand.getItemtype() + " declarated");
                }
            }

        } catch (final Exception e) {
            throw new ScriptOperandException("Error firing script " + operand.getScriptMedia().getRealFileName(), e);
        }
    }


    @Override
    public Class getValueType(BTGMediaScriptOperandModel operand) {
        if (operand == null) {
            // A null operand reports String as its type rather than failing.
            return String.class;
        }
        if (operand.isCollection()) {
            return Collection.class;
        }
        return operand.getReturnType();
    }


    public void setMediaService(MediaService mediaService) {
        this.mediaService = mediaService;
    }


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;

    }

}
