import java.awt.Color;
import java.util.Scanner;

import javax.swing.JFrame;

import net.sourceforge.jFuzzyLogic.FIS;
import net.sourceforge.jFuzzyLogic.FunctionBlock;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class Main {

    public static void main(String[] args) throws InterruptedException {

        // Cargar el archivo FCL
        String fichero = "ficheros/conductor.fcl";
        FIS fis = FIS.load(fichero, true);

        Scanner entrada = new Scanner(System.in);

        System.out.print(" Valor de X (de 1 a 100): ");
        String X = entrada.nextLine();

        System.out.print(" Valor de phi (de -100 a 280):");
        String Phi = entrada.nextLine();

        entrada.close();

        // Non-numeric input throws NumberFormatException, and the ranges in the prompts are not
        // enforced.
        float x = Float.parseFloat(X);
        float phi = Float.parseFloat(Phi);

        // Gráfica
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        JFreeChart lineChart = ChartFactory.createLineChart(
                "Evolución en tiempo real de los valores",
                "Iteración",
                "Valor",
                dataset,
                PlotOrientation.VERTICAL,
                true, true, false);

        lineChart.getPlot().setBackgroundPaint(Color.WHITE);

        ChartPanel panel = new ChartPanel(lineChart);
        JFrame ventana = new JFrame("Grafica");
        ventana.setVisible(true);
        ventana.setSize(1000, 600);
        // When the loop ends the window stays open, and closing it ends the program.
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.add(panel);

        // Evaluar el sistema difuso hasta que phi sea 90 grados y x sea 50
        FunctionBlock functionBlock = fis.getFunctionBlock("conductor");
        int i = 0; // Contador de iteraciones
        // Each step moves x by salto times cos(phi): +5 at phi 0, −5 at phi 180, nothing at phi
        // 90.
        float salto = 5; // Longitud de cada paso
        float theta = 0;

        // The phi difference is taken in radians, so 0.001 allows about 0.057 degrees, while x
        // must be within 0.001 units of 50.
        double error = 0.001; // Error permitido para condiciones de parada

        // Convertir a radianes para usar el error correctamente
        while (Math.abs(Math.toRadians(phi) - Math.toRadians(90)) > error || Math.abs(x - 50) > error) {
            // Establecer phi y x en el sistema difuso
            fis.setVariable("phi", phi);
            fis.setVariable("x", x);

            // Evaluar el sistema difuso
            fis.evaluate();

            // Obtener theta
            theta = (float) functionBlock.getVariable("theta").getValue();
            // Actualizar Phi
            phi += theta;

            // Evolución del punto en la posición X
            x += salto * Math.cos(Math.toRadians(phi));

            // Agregar valores al dataset
            dataset.addValue(phi, "phi", String.valueOf(i));
            // All three series share the key i, so each iteration forms one chart column.
            dataset.addValue(x, "x", String.valueOf(i));
            dataset.addValue(theta, "theta", String.valueOf(i));

            // Actualizar la gráfica
            panel.repaint();

            // Pausar 0,15 segundos antes de la siguiente iteración
            Thread.sleep(150);

            // Mostrar el estado actual
            System.out.println("Iteración " + i + " X: " + x + ", phi: " + phi
                    + ", theta: " + theta);

            // Evitar posibles loops infinitos
            if (i++ > 50) {
                // The check runs after printing, so i goes from 0 to 51 and at most 52 steps are
                // plotted even if phi and x never settle.
                break;
            }
        }
    }
}
