// Sustituto de jFuzzyLogic: un FUNCTION_BLOCK es un Engine de jfuzzylite.
package net.sourceforge.jFuzzyLogic;

import com.fuzzylite.Engine;
import com.fuzzylite.variable.Variable;

public class FunctionBlock {

    private final Engine motor;

    FunctionBlock(Engine motor) {
        this.motor = motor;
    }

    public Variable getVariable(String nombre) {
        // Only output variables are looked up, unlike jFuzzyLogic, which also finds inputs.
        return motor.getOutputVariable(nombre);
    }
}
