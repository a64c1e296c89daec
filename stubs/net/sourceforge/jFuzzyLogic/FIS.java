// Sustituto de jFuzzyLogic (no está en Maven Central): pasa el trabajo a jfuzzylite.
package net.sourceforge.jFuzzyLogic;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.LogManager;

import com.fuzzylite.Engine;
import com.fuzzylite.imex.FclImporter;

public class FIS {

    private final Engine motor;

    private FIS(Engine motor) {
        this.motor = motor;
    }

    public static FIS load(String fichero, boolean verbose) {
        try {
            // jfuzzylite solo lee ACCU dentro de DEFUZZIFY: se lleva allí desde el RULEBLOCK
            String fcl = Files.readString(Path.of(fichero))
                    .replaceAll("(?s)END_DEFUZZIFY(.*?)(ACCU\\s*:\\s*\\w+\\s*;)", "$2\nEND_DEFUZZIFY$1");
            Engine motor = new FclImporter().fromString(fcl);
            // jfuzzylite pone todo el registro de la JVM en ALL: se vuelve al de por defecto
            LogManager.getLogManager().readConfiguration();
            return new FIS(motor);
        } catch (Exception e) {
            if (verbose) {
                System.err.println(e);
            }
            return null;
        }
    }

    public FunctionBlock getFunctionBlock(String nombre) {
        // A null name throws here, unlike jFuzzyLogic, which returns the first block.
        return nombre.equals(motor.getName()) ? new FunctionBlock(motor) : null;
    }

    public void setVariable(String nombre, double valor) {
        motor.setInputValue(nombre, valor);
    }

    public void evaluate() {
        motor.process();
    }
}
