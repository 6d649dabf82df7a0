/*
 * Builds an action node whose action is a script. The constructor wraps the script in an adapter
 * and passes it to ActionNode together with the transitions map. The keys of that map become the
 * adapter's allowed result codes. At run time the adapter runs the script against the process,
 * sends its output to the standard streams, and returns the script result as a string.
 */
package de.hybris.platform.processengine.definition;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.spring.Action;
import de.hybris.platform.scripting.engine.ScriptExecutable;
import de.hybris.platform.scripting.engine.ScriptExecutionResult;
import de.hybris.platform.task.RetryLaterException;

import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ScriptActionNode extends ActionNode {
  /**
   * The transitions map must not be null. Each of its keys is a result code the script is expected
   * to return.
   */
  ScriptActionNode(String nodeId, Integer clusterNodeId, ScriptExecutable executableScript, Map<String, String> transitions) {
    super(
      nodeId,
      clusterNodeId,
      new ScriptActionNode.ScriptActionAdapter(executableScript, Objects.requireNonNull(transitions).keySet()),
      transitions
    );
  }

  private static class ScriptActionAdapter implements Action<BusinessProcessModel> {
    private final ScriptExecutable executableScript;
    private final Set<String> resultCodes;

    public ScriptActionAdapter(final ScriptExecutable executableScript, final Set<String> resultCodes) {
      this.executableScript = Objects.requireNonNull(executableScript);
      // The codes are copied into an immutable set, so later changes to the caller's map do not
      // affect the adapter. Guava's copy also rejects null elements.
      this.resultCodes = ImmutableSet.copyOf(Objects.<Set<String>>requireNonNull(resultCodes));
    }

    @Override
    public String execute(final BusinessProcessModel process) throws RetryLaterException, Exception {
      // runs the script with the process bound as "process"; its result names the transition to take
      ScriptExecutionResult result = executableScript.execute(
        ImmutableMap.of("process", process),
        new OutputStreamWriter(System.out),
        new OutputStreamWriter(System.err)
      );
      // The returned string is not checked against resultCodes here. A null script result throws
      // NullPointerException at this call.
      return result.getScriptResult().toString();
    }

    @Override
    public Set<String> getTransitions() {
      // Returns the fixed set captured at construction.
      return this.resultCodes;
    }
  }
}
