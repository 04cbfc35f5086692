/*
 * Holds the static data behind the subject and topic lists: integer codes 0 to 13 naming each
 * subject, and for each subject a pair of parallel arrays of topic labels and drawable resource
 * ids. Algebra switches on the code it receives as "pos", walks one array of the matching pair and
 * takes the same index from the other to build each Model. Adapters send a row position as pos, so
 * the order of these codes decides which subject each list row opens.
 */
package com.velnoto.MathsFormulas;

public  class Constant {
    /**
     * The codes are case labels in Algebra's switch, so they must stay compile-time constants and
     * distinct; a row at position p opens the subject whose code is p.
     */
    public static final int algebra=0;
    public static final int geometry=1;
    public static final int analitical_geometry=2;
    public static final int derivative=3;
    /**
     * Some codes and arrays lack public and are package-private, which is enough for Algebra and
     * the adapters in this package.
     */
    static final int integration=4;
    public static final int trignometry=5;
    public static final int laplace=6;
    public static final int fourier=7;
    static final int Series=8;
    static final int numerical_method=9;
    static final int vector_calculas=10;
    static final int probability=11;
    static final int beta_gamma=12;
    static final int z_tranform=13;

    //  algebara
    static final int[] algebra_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six,
            R.drawable.alpha_seven,
            R.drawable.alpha_eight};

    /**
     * Index i here pairs with algebra_catogory[i]; both hold 8 entries, and Algebra's loop runs
     * over this array's length.
     */
    static final String[] algebra_text = {
            "Binomial Formulas",
            "Complex Formulas",
            "Useful Formulas",
            "Logarithm Formulas",
            "Powers Formulas",
            "Roots Formulas",
            "Product Formulas",
            "Factoring Formulas"};

    // Geometry

    static final int[] geometry_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six,
            R.drawable.alpha_seven,
            R.drawable.alpha_eight,
            R.drawable.alpha_one,
            R.drawable.alpha_twe
    };

    /**
     * Ten labels match ten drawables; the images restart after the eighth, so Cylinder reuses
     * alpha_one and Cone reuses alpha_twe.
     */
    static final String[] geometry_text = {
            "Trapozoid",
            "Parallelogram",
            "Rhombus",
            "Rechtangle",
            "Sphere",
            "Square",
            "Equilateral Triangle",
            "Isosceles Triangle",
            "Cylinder",
            "Cone"
    };
//analitical Geometry


    static final String[] analitical_text = {
            "Parabola",
            "Ellispe",
            "Hyperbola",
            "Circle",
            "2D Coordinate System"
    };
    /**
     * Declared after its label array but still paired by index: 5 labels, 5 images.
     */
    static final int[] analitical_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five
    };
// derivative

    static final int[] derivative_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six,
            R.drawable.alpha_seven
    };
    /**
     * The leading space in the fourth label is shown as written, since Algebra passes labels to
     * rows unchanged.
     */
    static final String[] derivative_text = {
            "Inverse Hyperbolic Functions",
            "Hyperbolic Functions",
            "Inverse Trigonometric Functions",
            " Trigonometric Formulas",
            "General Derivative Formulas",
            "Properties of Derivative",
            "Limits Formulas"
    };

    //integration
    static final int[] integration_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five
    };
    static final String[] integration_text = {
            "Integration of Exponential and log Function",
            "Integration of Hyperbolic Functions",
            "Integration of  Trigonometric Functions",
            " Integration of Rational Function",
            "Properties of Integration"
    };
    //trignometry

    static final int[] trignometry_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six,
            R.drawable.alpha_seven,
            R.drawable.alpha_eight,
            R.drawable.alpha_twe,
            R.drawable.alpha_five,
            R.drawable.alpha_six,
            R.drawable.alpha_four
    };
    /**
     * Twelve labels; Algebra bounds this subject's loop by the drawable array, which also holds 12
     * entries, so every label is shown.
     */
    static final String[] trignometry_text = {
            "Basic",
            "General",
            "Sin rule Cosin rule",
            "Table of angle",
            "Angle Transformation",
            "Half/Double/Multiple angle",
            "Sum of functions",
            "Product of functions",
            "Powers of functions",
            "Euler's Formula",
            "Allied Angle Formula",
            "Negative Angle Identites"
    };
// laplace

    static final int[] laplace_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe

    };
    static final String[] laplace_text = {
            "Properties of Laplace Transform",
            "Functions  of Laplace Transform"
    };

//fourer

    static final int[] fourier_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,

    };
    /**
     * Three labels for the three ids above; the trailing comma in the id array adds no element.
     */
    static final String[] fourier_text = {
            "Fourier Series",
            "Fourier Transform Operations",
            "Table of Fourier Transform"

    };

//series

    static final int[] series_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
    };
    static final String[] series_text = {
            "Arithmetic Series",
            "Geometric Series",
            "Finite Series",
            "Binomial Series",
            "Power Series Expention"
    };
    //numerical method

    static final int[] numerical_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,

    };
    static final String[] numerical_text = {
            "Lagrange,Newton Interpolation",
            "Newton's forward/backward Difference",
            "Numerical Integration",
            "Roots of Equation"
    };
// vector calculas

    static final int[] vector_catogory = {
            R.drawable.alpha_one

    };
    /**
     * A single entry, so the vector subject shows one row.
     */
    static final String[] vector_text = {
            "Vector Identities"

    };

//probability
    static final int[] probability_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six
    };
    static final String[] probablity_text = {
            "Basics",
            "Expectation",
            "Variance",
            "Distributions",
            "Permutations",
            "Combinations"

    };
 //beta_gamma
    static final int[] beta_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three

    };
    static final String[] beta_text = {
            "Beta Functions",
            "Gamma Functions",
            "Beta-Gamma Functions"

    };
    //z_transform
    static final int[] z_catogory = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three

    };
    /**
     * Two labels with three drawables; only the first two images are used, because the loop
     * follows this array's length.
     */
    static final String[] z_text = {
            "Properties of Z-Transform",
            "Common Pairs"

    };

}
