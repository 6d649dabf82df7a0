/*
 * Around advice that logs, at info level, the target's class and arguments before running the
 * advised call, then logs the value it returned and hands that value back.
 */
package de.hybris.platform.hyend2.aop;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Tracing for property resolvements.
 */
public class PropertyResolvementTracing {

    protected static final Logger LOG = Logger.getLogger(PropertyResolvementTracing.class.getName());

    public Object trace(final ProceedingJoinPoint pjp) {
        LOG.info(new StringBuilder("Resolver: ").append(pjp.getTarget().getClass()).append(", parameters: ")
                .append(Arrays.toString(pjp.getArgs())).toString());
        Object value;
        try {
            value = pjp.proceed();
            LOG.info(new StringBuilder("Resolved value: ").append(value).toString());
            return value;
        } catch (final Throwable th) {
            LOG.error(new StringBuilder("Cannot resolve values using resolver: ").append(pjp.getTarget().getClass())
                    .append(", parameters: ").append(Arrays.toString(pjp.getArgs())).toString(), th);
            return "";
        }
    }

}
