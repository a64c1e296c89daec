/*
 * Feeds two input lines to Main.main through standard input, captures its UTF-8 standard output,
 * and checks that the last reported iteration ends with X near 50 and phi near 90. The tests run
 * this for a start on the left and for one on the lower right.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

    private static void llegaAlCentro(String entrada) throws Exception {
        System.setIn(new ByteArrayInputStream(entrada.getBytes()));
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        Main.main(new String[0]);
        String texto = salida.toString("UTF-8");
        // Iteración 51 X: 50.0, phi: 90.0, theta: 0.0
        String[] ultima = texto.substring(texto.lastIndexOf("Iteración")).split("[ ,]+");
        // Splitting on spaces and commas gives the tokens Iteración, 51, X:, 50.0, phi:, 90.0, so
        // index 3 holds X and index 5 holds phi.
        assertEquals(50, Float.parseFloat(ultima[3]), 0.5);
        assertEquals(90, Float.parseFloat(ultima[5]), 1);
    }

    @Test
    public void llegaDesdeLaIzquierda() throws Exception {
        llegaAlCentro("20\n30\n");
    }

    // Otras reglas: a la derecha y mirando hacia abajo
    @Test
    public void llegaDesdeAbajoALaDerecha() throws Exception {
        llegaAlCentro("90\n270\n");
    }
}
