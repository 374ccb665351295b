package app.alarm.uimodel

/**
 * A math mission problem: its operands, the question text and the expected answer.
 */
class MathProblem {
    var firstOperand: Int = 0
    var secondOperand: Int = 0
    var thirdOperand: Int = 0
    var question: String = ""
    var answer: Int = 0
}
